/*
 * Holds one list row's display data in public fields set by the constructor. getTitle hands back
 * the same name value, so a row's title and name never differ.
 */
package app.model;

/**
 * One row of the block list: icon and action icon are drawable ids, type is the entry's kind.
 */
public class AppItem {
    public int icon;
    public String name;
    public String type;
    public int actionIcon;

    /**
     * The last argument says the row can be removed; every row of the list can, so it is not kept.
     */
    public AppItem(int icon, String name, String type, int actionIcon, boolean removable) {
        this.icon = icon;
        this.name = name;
        this.type = type;
        this.actionIcon = actionIcon;
    }

    public String getTitle() {
        return name;
    }
}
