// Stand-in for SDK callbacks merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only.
package pickers;

import emitters.ResultEmitter;

public interface DatePickCallback {
    void onFinished();

    void subscribe(ResultEmitter emitter);
}
