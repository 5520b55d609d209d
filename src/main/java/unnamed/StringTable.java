package unnamed;

/**
 * The fields that the update check reads off its page.
 */
final class StringTable {
    String latestVersion, onlyOnNewVersion, persistentDialog, cancelOnTouchOutside, dialogStyle,
            dimBackground, title, titleColor, message, messageColor, positiveVisible, positiveText,
            positiveColor, negativeVisible, negativeText, negativeColor, neutralVisible, neutralText,
            neutralColor;

    static String pageBody, pageVersion, savedVersion, positiveAction, negativeAction, neutralAction;
}
