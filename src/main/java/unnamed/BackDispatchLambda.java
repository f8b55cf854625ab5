package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackDispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatchLambda(OnBackPressedDispatcher dispatcher, int kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dispatcher.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                this.dispatcher.dispatchOnBackCancelled();
                return Unit.INSTANCE;
            default:
                this.dispatcher.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
