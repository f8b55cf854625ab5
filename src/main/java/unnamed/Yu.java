package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Yu extends Lambda implements Function0 {
    public final int e;
    public final OnBackPressedDispatcher f;

    public Yu(OnBackPressedDispatcher dispatcher, int kind) {
        super(0);
        this.e = kind;
        this.f = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                this.f.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                this.f.dispatchOnBackCancelled();
                return Unit.INSTANCE;
            default:
                this.f.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
