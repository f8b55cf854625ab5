/*
 * Registers a launcher for an activity-result contract with the given caller and sends each result
 * to one stored callback field. The static factories register during construction, so AndroidX
 * requires them to run before the caller reaches the started state. Launching comes later. A
 * launch given a non-null callback replaces the stored one, and that callback stays in place for
 * later launches until it is replaced again or cleared by setOnActivityResult.
 */
package com.jallavan.storagecleaner.cachecleaner.screen;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Wraps an ActivityResultLauncher so each launch can carry its own result callback; the callback is read
 * when the result arrives, not when launching.
 */
public class BetterActivityResult<Input, Result> {
    /**
     * This field is shared by every launch, and the last non-null callback passed in wins. A
     * result that arrives while this is null is dropped by callOnActivityResult.
     */
    @Nullable
    private OnActivityResult<Result> onActivityResult;

    private final ActivityResultLauncher launcher;

    private BetterActivityResult(@NonNull ActivityResultCaller resultCaller,
                                 @NonNull ActivityResultContract contract,
                                 @Nullable OnActivityResult<Result> onActivityResult){
        this.onActivityResult = onActivityResult;
        // The contract is a raw type, so this cast is unchecked. A contract whose output does not
        // match Result only fails where the callback uses the value.
        launcher = resultCaller.registerForActivityResult(contract, result -> callOnActivityResult((Result) result));
    }

    private void callOnActivityResult(Result result){
        if(onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }

    @NonNull
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(@NonNull ActivityResultCaller caller){
        // StartActivityForResult takes an Intent and yields an ActivityResult, which matches the
        // fixed type arguments.
        return registerForActivityResult(caller, new ActivityResultContracts.StartActivityForResult());
    }


    @NonNull
    public static <Input, Result> BetterActivityResult<Input, Result> registerForActivityResult(@NonNull ActivityResultCaller caller, @NonNull ActivityResultContract contract ){
        return registerForActivityResult(caller, contract, null);
    }

    @NonNull
    public static <Input, Result> BetterActivityResult<Input, Result> registerForActivityResult(@NonNull ActivityResultCaller caller,
                                                                                                @NonNull ActivityResultContract contract,
                                                                                                @Nullable OnActivityResult<Result> onActivityResult){
        return new BetterActivityResult<>(caller, contract, onActivityResult);
    }

    public void launch(Input input) {
        // Reuses whatever callback is stored at the moment, which may be null.
        launch(input, onActivityResult);
    }

    public void launch(Input input, @Nullable OnActivityResult<Result> onActivityResult){
        // A null argument keeps the previous callback instead of clearing it; clearing is only
        // possible through setOnActivityResult.
        if(onActivityResult != null){
            this.onActivityResult = onActivityResult;
        }
        launcher.launch(input);
    }

    public void setOnActivityResult(@Nullable OnActivityResult<Result> onActivityResult){
        this.onActivityResult = onActivityResult;
    }

    public interface OnActivityResult<O>{
        void onActivityResult(O result);
    }

}
