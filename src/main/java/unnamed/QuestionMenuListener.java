package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.security.applock.ui.question.QuestionConfirmFragment;

/**
 * The question picked from the list becomes the screen's question.
 */
public final class QuestionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final QuestionConfirmFragment fragment;
    public final int kind;

    public QuestionMenuListener(QuestionConfirmFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.binding.tvQuestion.setText(item.getTitle());
        return true;
    }
}
