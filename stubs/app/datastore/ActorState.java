// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore:
// the SimpleActor's state (its message channel, scope, consumer and pending-message count), which
// the decompiled lambdas name HistoryDao. Called members only, no behaviour.
package app.datastore;

public final class ActorState {
    public Object channel;
    public Object scope;
    public Object consumer;
    public Object activeWorkers;
}
