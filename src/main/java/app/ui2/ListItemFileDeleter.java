/*
 * Deletes one entry of the history adapter's list together with its cached QR image file, as a
 * coroutine body. invoke creates a new instance that holds the adapter and position, and runs
 * invokeSuspend with Unit. The body reads the entry's qrPath, deletes that file under
 * adapter.cachePath if it exists, removes the entry, reports an empty list through the isEmptyData
 * callback and then asks the adapter to redraw.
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

public final class ListItemFileDeleter extends hh.i_2 implements Function2<Object, Object, Object> {

    public final HistoryAdapter adapter;
    public final int position;

    // constructor
    public ListItemFileDeleter(HistoryAdapter adapter, int position, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }




    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListItemFileDeleter(adapter, position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListItemFileDeleter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        // delete file
        String image = adapter.items.get(this.position).qrPath;
        // qrPath is read before the entry is removed, because afterwards the same position names
        // the next item. A null path skips the file step and goes straight to removal.
        if (image != null) {
            // The stored path is resolved against cachePath, so the file is looked up inside that
            // directory.
            File imageFile = new File(adapter.cachePath, image);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }
        // update list item
        adapter.items.remove(this.position);
        // The callback fires only when the list has just become empty, and it is given true. For
        // example, removing index 0 from a one-item list fires it; a list that still has items
        // never reports false here.
        if (adapter.items.isEmpty()) {
            adapter.isEmptyData().invoke(true);

        }
        // A whole-list change notice, so every visible row is bound again and items after the
        // removed one appear one position earlier.
        adapter.notifyDataSetChanged();


        return Unit.INSTANCE;
    }
}
