package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding of fragment_question: the question, the answer and the button.
 */
public final class FragmentQuestionBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final AppCompatTextView btnOk;
    public final MaterialEditText edtAnswer;
    public final AppCompatImageView imMenu;
    public final AppCompatTextView tvQuestion;

    public FragmentQuestionBinding(ConstraintLayout root, AppCompatTextView btnOk, MaterialEditText edtAnswer, AppCompatImageView imMenu, AppCompatTextView tvQuestion) {
        this.root = root;
        this.btnOk = btnOk;
        this.edtAnswer = edtAnswer;
        this.imMenu = imMenu;
        this.tvQuestion = tvQuestion;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
