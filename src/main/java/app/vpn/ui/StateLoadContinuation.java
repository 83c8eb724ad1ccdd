/*
 * Stores the suspended state of ServerListModel.measurePings: the model, a results map, an
 * ObjectRef, an iterator, a start time, the last result and label. On resume it saves the result,
 * sets the sign bit of label and re-enters measurePings with itself.
 */
package app.vpn.ui;

import java.util.Iterator;
import java.util.Map;

public final class StateLoadContinuation extends H1.ContinuationImpl {

    public ServerListModel model;

    public Map results;

    public kotlin.jvm.internal.Ref.ObjectRef ref;

    public Iterator iterator;

    public long startTime;

    public Object result;

    public int label;

    public final ServerListModel owner;

    public StateLoadContinuation(ServerListModel serverListModel, H1.ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverListModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.measurePings(null, this);
    }
}
