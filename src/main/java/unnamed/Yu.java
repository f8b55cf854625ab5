package unnamed;

public final class Yu extends po implements ck {
    public final int e;
    public final fv f;

    public Yu(fv dispatcher, int kind) {
        super(0);
        this.e = kind;
        this.f = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                this.f.b();
                return JH.a;
            case 1:
                this.f.a();
                return JH.a;
            default:
                this.f.b();
                return JH.a;
        }
    }
}
