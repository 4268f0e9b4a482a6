/*
 * Contract for an object that accepts and removes menu item providers.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuItemProvider provider);

    void removeMenuProvider(MenuItemProvider provider);
}
