package com.ixnezo.rm.reflect.data;

/**
 * How a constructor parameter is read from text: one constant a primitive type, OBJECT for the rest.
 */
public enum BaseType {
    INT("int"), SHORT("short"), LONG("long"), BYTE("byte"), BOOLEAN("boolean"), CHAR("char"),
    FLOAT("float"), DOUBLE("double"), OBJECT(null);

    final String base;

    BaseType(String base) {
        this.base = base;
    }

    /**
     * @param base a type's toString(), such as "int"
     */
    public static BaseType getByBase(String base) {
        for (BaseType type : values())
            if (base.equals(type.base))
                return type;
        return OBJECT;
    }
}
