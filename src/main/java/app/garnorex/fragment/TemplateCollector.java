/*
 * Coroutine block that receives Template values for a FrameTabFragment. create stores the emitted
 * value in template. invokeSuspend then, for a non-null template, hides the retry view, shows the
 * content and displays that template.
 */
package app.garnorex.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.example.qrcodegeneratorscanner.model.template.Template;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateCollector extends hh.i_2 implements Function2<Object, Object, Object> {
    public final FrameTabFragment fragment;
    public Object template;

    public TemplateCollector(FrameTabFragment frameTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = frameTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemplateCollector) create((Template) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TemplateCollector collector = new TemplateCollector(fragment, continuation);
        // The value travels through this field because invoke always passes Unit, not the
        // template, to invokeSuspend.
        collector.template = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p3.a.s(obj);
        Template template2 = (Template) this.template;
        // A null emission is ignored, leaving whatever retry or content state is already shown
        // unchanged.
        if (template2 != null) {
            int i = FrameTabFragment.initialFlag;
            FrameTabFragment frameTabFragment = this.fragment;
            frameTabFragment.hideRetry();
            frameTabFragment.showContent();
            frameTabFragment.showTemplate(template2);
        }
        return Unit.INSTANCE;
    }
}
