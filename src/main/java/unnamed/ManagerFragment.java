/*
 * Headless fragment that relays start and stop to lifecycle listeners and keeps a parent-child
 * registry among fragments of its own kind. On attach it joins the fragment that the
 * request-manager retriever returns for the activity. On detach or destroy it leaves that parent,
 * and destroy also signals the lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;

public final class ManagerFragment extends Fragment {

    public final ActivityFragmentLifecycle lifecycle;

    public ManagerFragment parentFragment;
    public RequestManager requestManager;
    public Fragment hintFragment;

    public final HostCallback hostCallback = new HostCallback(this, 11);

    /**
     * Children registered by attachToParent; the HashSet ignores repeated adds of the same
     * fragment.
     */
    public final HashSet childFragments = new HashSet<ManagerFragment>();


    public ManagerFragment() {
        super();
        lifecycle = new ActivityFragmentLifecycle();
    }

    /**
     * Leaves any earlier parent first, so a fragment belongs to at most one parent's child set.
     */
    public final void attachToParent(Activity activity) {
        ManagerFragment previousParent = this.parentFragment;
        if (previousParent != null) {
            previousParent.childFragments.remove(this);
            this.parentFragment = null;
        }
        RequestManagerRetriever retriever = com.bumptech.glide.a.b(activity).e;
        retriever.getClass();
        this.parentFragment = retriever.getFragment(activity.getFragmentManager());
        // The retriever may return this very fragment, and in that case it is not added as its own
        // child.
        if (!equals(this.parentFragment)) {
            this.parentFragment.childFragments.add(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            attachToParent(activity);
        } catch (IllegalStateException exception) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.lifecycle.onDestroy();
        ManagerFragment previousParent = this.parentFragment;
        if (previousParent != null) {
            previousParent.childFragments.remove(this);
            this.parentFragment = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        ManagerFragment previousParent = this.parentFragment;
        if (previousParent != null) {
            previousParent.childFragments.remove(this);
            this.parentFragment = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActivityFragmentLifecycle lifecycle = this.lifecycle;
        // started is set before listeners are notified, so they see the new state.
        lifecycle.started = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) ImageUtils.snapshot(lifecycle.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityFragmentLifecycle lifecycle = this.lifecycle;
        lifecycle.started = false;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) ImageUtils.snapshot(lifecycle.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(super.toString())
                .append("{parent=");
        // Falls back to hintFragment when there is no framework parent.
        Fragment parent = getParentFragment();
        if (parent == null) {
            parent = this.hintFragment;
        }
        builder.append(parent)
                .append("}");
        return builder.toString();
    }
}
