// Stand-in for an SDK function interface merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only.
package function;

public interface ApplyFunction {
    Object apply(Object obj);
}
