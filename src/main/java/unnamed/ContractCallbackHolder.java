/*
 * Pairs an activity result contract with the callback that receives its result, and rejects null
 * for either one at construction; both fields are public and final.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ContractCallbackHolder {

    public final ActivityResultCallback callback;

    public final ActivityResultContract contract;

    public ContractCallbackHolder(ActivityResultContract contract, ActivityResultCallback callback) {
        // The callback is checked first, so when both arguments are null the reported parameter
        // name is "callback".
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.callback = callback;
        this.contract = contract;
    }
}
