package app.model;

public final class NamedItem {

    public String name;

    public NamedItem() {
    }

    // Bit 0 of mask selects the default (empty) name.
    public NamedItem(String name, Object marker, int mask) {
        if ((mask & 1) != 0) {
            name = "";
        }
        // Without bit 0 the given name is stored as is, null included.
        this.name = name;
    }
}
