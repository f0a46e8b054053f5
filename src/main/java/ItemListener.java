/**
 * Told when a <code>SelectableList</code>'s selected index is set.
 */
public interface ItemListener {
    /**
     * Called with the old and the new selected index.
     * @param oldIndex the index before.
     * @param newIndex the index now.
     */
    void itemChanged(int oldIndex, int newIndex);
}
