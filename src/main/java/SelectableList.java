import java.util.Vector;

/**
 * Items in a Vector plus a selected index, with separate item and selection listener lists.
 */
public class SelectableList {

	private Vector items;                    // set of items in the list
	private ListenerList selectionListeners  // selection listeners
	    = new ListenerList();
        private ListenerList itemListeners       // item listeners
	    = new ListenerList();
	/**
	 * Starts at 0 even when the list is empty. setSelectedIndex does no range check, so
	 * getItem(getSelectedIndex()) may return null.
	 */
	private int selectedIndex = 0;           // the selected index

        /**
	 * Get the indexed item in the collection.
	 * @param index the position of the item in the collection.
	 * @return the indexed item, or null if the index is out of range.
	 */
	public Object getItem(final int index) {
	    // Any index outside 0 to getCount() - 1, negatives included, gives null instead of an
	    // exception.
	    return (index < getCount() && 0
		    <= index) ? items.elementAt(index) : null;
	}

        /**
	 * Get the <code>SelectableList</code>'s item count.
	 * @return the <code>SelectableList</code>'s item count.
	 */
	public int getCount() {
	    return items.size();
	}

        /**
	 * Get the selected index.
	 * @return the selected index.
	 */
	public int getSelectedIndex() {
	    return selectedIndex;
	}

	/**
	 * Set the selected index and notify the item and selection listeners.
	 * @param selectedIndex the selected index.
	 */
	public void setSelectedIndex(final int selectedIndex) {
	    int oldIndex = this.selectedIndex;
	    this.selectedIndex = selectedIndex;
            // Listeners receive the old and the new index, and they are called even when both are
            // equal.
            itemListeners.fire(oldIndex, this.selectedIndex);
            selectionListeners.fire(oldIndex, this.selectedIndex);

	}

	/**
	 * Add a selection listener.
	 * @param listener the selection listener
	 */
	public void addSelectionListener(final SelectionListener listener) {
	    selectionListeners.add(listener);
	}

	/**
	 * Remove a selection listener.
	 * @param listener the selection listener
	 */
	public void removeSelectionListener(final SelectionListener listener) {
	    selectionListeners.remove(listener);
	}


	/**
	 * Add a item listener.
	 * @param listener the item listener
	 */
	public void addItemListener(final ItemListener listener) {
	    itemListeners.add(listener);
	}

	/**
	 * Remove an item listener.
	 * @param listener the item listener
	 */
	public void removeItemListener(final ItemListener listener) {
	    itemListeners.remove(listener);
	}

        /**
	 * Construct an empty <code>SelectableList</code>.
	 */
	public SelectableList() {
	    this.items = new Vector();
	}

        /**
	 * Construct a <code>SelectableList</code> with a collection of items.
	 * @param items the collection of items.
	 */
	public SelectableList(final Vector items) {
	    // Stores the caller's Vector itself, so later changes to it show up in this list.
	    this.items = items;
	}
}
