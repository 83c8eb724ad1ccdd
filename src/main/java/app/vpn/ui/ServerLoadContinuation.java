/*
 * Stores the suspended state of ServerListModel.pingServer: the model, the server, the last result
 * and label. On resume it saves the result, sets the sign bit of label and calls pingServer again
 * with a null server and itself.
 */
package app.vpn.ui;

import app.dns.ServerEntry;

public final class ServerLoadContinuation extends H1.ContinuationImpl {

    public ServerListModel model;

    public ServerEntry server;

    public Object result;

    public int label;

    public final ServerListModel owner;

    public ServerLoadContinuation(ServerListModel serverListModel, H1.ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverListModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pingServer(null, this);
    }
}
