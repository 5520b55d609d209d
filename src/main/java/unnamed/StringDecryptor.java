package unnamed;

/**
 * Stand-in for the app's string decoder: it hands every hidden string back unchanged and decodes
 * nothing, so a job that needs the plain text of a hidden literal stops there.
 */
public final class StringDecryptor {
    public static String decrypt(String s) {
        return s;
    }

    public static String text(String s) {
        return s;
    }
}
