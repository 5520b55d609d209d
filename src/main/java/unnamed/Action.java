package unnamed;

/**
 * A step that runs when the user confirms it.
 */
interface Action {
    void confirm();
}
