package unnamed;

/**
 * An object for the field viewer and the constructor browser; its fields have no modifiers, as
 * FieldListAdapter can show only those (its colour for modifiers is hidden).
 */
class Sample extends SampleBase {
    int count = 3;
    String name = "x";
    long[] values = {1, 2};

    Sample() {
    }

    Sample(int count, String name) {
        this.count = count;
        this.name = name;
    }

    Sample(int count, int first) {
        this.count = count;
        values[0] = first;
    }
}

class SampleBase {
    int inherited = 1;
}
