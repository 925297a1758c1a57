/*
 * Observer for the inbox fragment's LiveData, with two roles picked by kind. Kind 0 feeds paged
 * notification lists into the fragment's adapter. Any other kind reacts to edit-mode changes: it
 * toggles the back-press callback, notifies the host activity and locks pull-to-refresh.
 */
package app.inbox.async;

import inbox.InboxFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import callbacks.ValueListener;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final InboxFragment fragment;

    public LiveDataObserver(InboxFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                androidx.paging.PagedList notifications = (androidx.paging.PagedList) value;
                androidx.paging.PagedListAdapter adapter = this.fragment.notificationListAdapter;
                // The adapter must be set up before the first list arrives; otherwise this throws
                // as an uninitialized property.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationListAdapter");
                    throw null;
                }

                adapter.submitList(notifications);
                return;
            }
            default: {
                Boolean isEditing = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(isEditing, "isEditing");
                ValueListener listener;
                if (isEditing) {
                    // Because the callback is tied to the view lifecycle owner, it is also dropped
                    // when the fragment's view is destroyed.
                    this.fragment.getMainActivity().getOnBackPressedDispatcher().addCallback(this.fragment.getViewLifecycleOwner(), this.fragment.backPressedCallback);
                } else {
                    this.fragment.backPressedCallback.remove();
                }
                FragmentActivity activity = this.fragment.getActivity();
                if (activity instanceof ValueListener) {
                    listener = (ValueListener) activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    // Example: entering edit mode (true) sends onFlag(false) and disables swipe
                    // refresh; leaving it sends onFlag(true) and enables refresh again.
                    listener.onFlag(!isEditing);
                }

                this.fragment.getBinding().swipeRefresh.setEnabled(!isEditing);
                return;
            }
        }
    }
}
