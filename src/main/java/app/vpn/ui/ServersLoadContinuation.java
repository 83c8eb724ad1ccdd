/*
 * Stores the suspended state of ServerListModel.refreshServers: the model, result and label. On
 * resume it saves the result, sets the sign bit of label and re-enters refreshServers with itself.
 */
package app.vpn.ui;

public final class ServersLoadContinuation extends H1.ContinuationImpl {

    public ServerListModel model;

    public Object result;

    public int label;

    public final ServerListModel owner;

    public ServersLoadContinuation(ServerListModel serverListModel, H1.ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverListModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshServers(null, this);
    }
}
