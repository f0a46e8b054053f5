import java.util.Vector;

/**
 * Item or selection listeners, each called with the old and the new index.
 */
public final class ListenerList {

    private Vector listeners = new Vector();

    /**
     * Add a listener.
     * @param listener an <code>ItemListener</code> or a <code>SelectionListener</code>.
     */
    public void add(final Object listener) {
        listeners.addElement(listener);
    }

    /**
     * Remove a listener.
     * @param listener the listener to remove.
     */
    public void remove(final Object listener) {
        listeners.removeElement(listener);
    }

    /**
     * Call each listener with the old and the new index.
     * @param oldIndex the index before.
     * @param newIndex the index now.
     */
    public void fire(final int oldIndex, final int newIndex) {
        // Listeners are called in the order they were added.
        for (int i = 0; i < listeners.size(); i++) {
            Object listener = listeners.elementAt(i);
            // Any listener that is not an ItemListener is cast to SelectionListener, so adding
            // another type throws ClassCastException when this fires.
            if (listener instanceof ItemListener) {
                ((ItemListener) listener).itemChanged(oldIndex, newIndex);
            } else {
                ((SelectionListener) listener).selectionChanged(oldIndex, newIndex);
            }
        }
    }
}
