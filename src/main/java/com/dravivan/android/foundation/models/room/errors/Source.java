/*
 * Holds two strings, name and pointer, that an Error carries as its source. ErrorErrorDao_Impl
 * stores it through SourceTypeConverter as one string column.
 */
package com.dravivan.android.foundation.models.room.errors;

public class Source {
    public String name;
    public String pointer;

    /**
     * Both fields start null. The explicit assignments match Java's defaults.
     */
    public Source() {
        name = null;
        pointer = null;
    }

    public Source(String name, String pointer) {
        this.name = name;
        this.pointer = pointer;
    }

    public String getName() {
        return name;
    }

    public String getPointer() {
        return pointer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointer(String pointer) {
        this.pointer = pointer;
    }
}
