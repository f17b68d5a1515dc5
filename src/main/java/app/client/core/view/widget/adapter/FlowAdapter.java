/*
 * Every list's MultiTypeAdapter starts with an empty item list, and its type pool is always a
 * FlowTypePool. So getTypePool returns that subclass, and its getItemViewBinders can hand a screen
 * all the binders registered so far.
 */
package app.client.core.view.widget.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypePool;

/**
 * The MultiType adapter of every list. Its type pool also hands out the registered binders, so a
 * screen can set listeners on them after registering.
 */
public class FlowAdapter extends MultiTypeAdapter {

    public FlowAdapter() {
        super(Collections.emptyList(), new FlowTypePool());
    }

    @Override
    public FlowTypePool getTypePool() {
        // The constructor always passes a FlowTypePool, which is what makes this cast hold.
        return (FlowTypePool) super.getTypePool();
    }

    public static class FlowTypePool extends MultiTypePool {

        /**
         * Builds a new list in registration order, index 0 to size() - 1; a binder registered for
         * two classes appears twice.
         */
        public List<ItemViewBinder<?, ?>> getItemViewBinders() {
            List<ItemViewBinder<?, ?>> binders = new ArrayList<>();
            for (int i = 0; i < size(); i++) {
                binders.add(getItemViewBinder(i));
            }
            return binders;
        }
    }
}
