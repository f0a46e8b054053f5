/**
 * Told when a <code>SelectableList</code>'s selection changes.
 */
public interface SelectionListener {
    /**
     * Called with the old and the new selected index.
     * @param oldIndex the index before.
     * @param newIndex the index now.
     */
    void selectionChanged(int oldIndex, int newIndex);
}
