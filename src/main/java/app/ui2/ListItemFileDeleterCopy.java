/*
 * Removes one history entry and its cached QR image, run as a coroutine body. invoke builds a new
 * instance through create, which keeps the adapter and position, and then calls invokeSuspend with
 * Unit. The order inside is fixed: look up the file from the entry, delete it, remove the entry,
 * fire the isEmptyData callback only when the list ends up empty, and then notify the adapter.
 */
package app.ui2;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ListItemFileDeleterCopy extends hh.i_2 implements Function2<Object, Object, Object> {

    public final HistoryAdapter adapter;

    /**
     * Index of the entry to delete. It must be in range when the body runs, and it is used both to
     * read qrPath and to remove the entry.
     */
    public final int position;

    // constructor
    public ListItemFileDeleterCopy(HistoryAdapter adapter, int position, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListItemFileDeleterCopy(adapter, position, completion);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((ListItemFileDeleterCopy) create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure result is rethrown before any file or list change is made.
        ResultKt.throwOnFailure(result);

        // delete file
        String image = adapter.items.get(this.position).qrPath;
        // An entry with no qrPath has no file to delete, and it is still removed from the list
        // below.
        if (image != null) {
            File imageFile = new File(adapter.cachePath, image);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }
        // update list item
        adapter.items.remove(this.position);
        // For example, with two items, removing one leaves one, so the callback is skipped;
        // removing the last one calls it with true.
        if (adapter.items.isEmpty()) {
            adapter.isEmptyData().invoke(true);

        }
        adapter.notifyDataSetChanged();


        return Unit.INSTANCE;
    }
}
