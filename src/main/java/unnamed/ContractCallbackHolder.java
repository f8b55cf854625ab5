package unnamed;

public final class ContractCallbackHolder {

    public final ResultCallback callback;

    public final ResultContract contract;

    public ContractCallbackHolder(ResultContract contract, ResultCallback callback) {
        // Both arguments are checked before either field is assigned.
        ParamChecks.checkParameter(callback, "callback");
        ParamChecks.checkParameter(contract, "contract");
        this.callback = callback;
        this.contract = contract;
    }
}
