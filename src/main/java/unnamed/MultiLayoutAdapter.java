/*
 * Binds one of three row layouts, chosen once for the whole adapter by the viewType constructor
 * argument. The per-position view type that RecyclerView passes is ignored. Mode 0 shows
 * SplashEntry rows with an icon, a name and a radio button, mode 1 shows CodeMessage radio rows,
 * and any other value shows Integer theme image rows. onCreateViewHolder inflates the matching
 * holder and onBindViewHolder casts to that same holder and item type. Each mode marks a row
 * checked by comparing a value from the item with the shared selectedPosition, and attaches an
 * ItemClickHandler to the row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class MultiLayoutAdapter extends BaseRecyclerAdapter {
    /**
     * Compared against SplashEntry.id, CodeMessage.code or the Integer item itself, depending on
     * the mode, never against the adapter position.
     */
    public int selectedPosition;
    public final int viewType;

    public MultiLayoutAdapter(Context context, List items, int viewType) {
        super(context, items);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cases must match those in onCreateViewHolder, because the holder is cast to the
        // class that case created.
        switch (viewType) {
            case 0: {
                ConstraintViewHolder qb = (ConstraintViewHolder) holder;
                SplashEntry model = (SplashEntry) items.get(position);
                MultiLayoutAdapter adapter = qb.owner;
                // The icon resource id is boxed and loaded through Glide into the first bound
                // child.
                Glide.with(adapter.context)
                        .load(Integer.valueOf(model.iconRes))
                        .into((ImageView) qb.binding.firstChild);
                String appName = model.name;
                ((AppCompatTextView) qb.binding.thirdChild).setText(appName);
                int selectedPosition = adapter.selectedPosition;
                int modelPosition = model.id;
                // For example, with model.id 3 and selectedPosition 3 the radio is checked; every
                // other row is unchecked, so only rows whose id equals selectedPosition show as
                // selected.
                boolean isSelected = modelPosition == selectedPosition;
                ((RadioButton) qb.binding.secondChild).setChecked(isSelected);
                ((ConstraintLayout) qb.binding.container).setOnClickListener(new ItemClickHandler(1, qb, model));
                return;
            }
            case 1: {
                SelectableViewHolder qb = (SelectableViewHolder) holder;
                CodeMessage model = (CodeMessage) items.get(position);
                // A null item skips binding entirely, so a recycled view keeps whatever it showed
                // before.
                if (model != null) {
                    String label = model.message;
                    boolean empty = TextUtils.isEmpty(label);
                    TaggedViewHelper binding = qb.binding;
                    // An empty or null message leaves the button's previous text in place.
                    if (!empty) {
                        ((RadioButton) binding.view).setText(label);
                    }
                    CompoundButton button = (RadioButton) binding.view;
                    int selectedPosition = qb.owner.selectedPosition;
                    // Selection compares model.code with selectedPosition, not position.
                    button.setChecked(model.code == selectedPosition);
                    ((RadioButton) binding.view).setOnClickListener(new ItemClickHandler(qb, model, position));
                }
                return;
            }
            default: {
                ThemeViewHolder qb = (ThemeViewHolder) holder;
                Integer model = (Integer) items.get(position);
                MultiLayoutAdapter adapter = qb.owner;
                // The Integer item is both the image Glide loads and the value compared with
                // selectedPosition.
                Glide.with(adapter.context)
                        .load(model)
                        .apply(new RequestOptions().override(150, 300))
                        .into((RoundedImageView) qb.binding.secondChild);
                int modelValue = model.intValue();
                int selectedPosition = adapter.selectedPosition;
                boolean isSelected = modelValue == selectedPosition;
                ((RadioButton) qb.binding.thirdChild).setChecked(isSelected);
                // The holder's current adapter position decides this: position 0 hides the first
                // child image, and any other value, including -1 for no position, shows it.
                int pos = qb.getAdapterPosition();
                boolean isFirst = pos == 0;
                int visibility;
                if (isFirst) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                ((ImageView) qb.binding.firstChild).setVisibility(visibility);
                ((ConstraintLayout) qb.binding.container).setOnClickListener(new ItemClickHandler(9, qb, model));
                return;
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Switches on the adapter's field, not on the viewType parameter, so every holder in one
        // adapter has the same class.
        switch (this.viewType) {
            case 0: {
                View layout = LayoutInflater.from(context).inflate(LayoutRes.item_app_mask, parent, false);
                ConstraintLayout root = (ConstraintLayout) layout;
                int id = ViewIds.imv_icon;
                // Required children are looked up in order and id keeps the last one tried, so on
                // failure it names the first missing view; for example, if imv_icon is found but
                // rb is not, id is rb.
                ImageView imv_icon = (ImageView) AppLockUtils.findChildViewById(id, layout);
                if (imv_icon != null) {
                    id = ViewIds.rb;
                    RadioButton rb = (RadioButton) AppLockUtils.findChildViewById(id, layout);
                    if (rb != null) {
                        id = ViewIds.tv_name;
                        AppCompatTextView tv_name = (AppCompatTextView) AppLockUtils.findChildViewById(id, layout);
                        if (tv_name != null) {
                            ItemBinding biding = new ItemBinding(root, root, imv_icon, rb, tv_name, 2);
                            return new ConstraintViewHolder(this, biding);
                        }
                    }
                }
                // A missing view turns into a NullPointerException that carries the resource name,
                // not a null holder.
                String missingId = layout.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                // Mode 1 inflates with the inherited inflater and does no child lookup at this
                // point.
                View v = inflater.inflate(LayoutRes.item_selected, parent, false);
                return new SelectableViewHolder(this, v);
            }
            default: {
                View layout = LayoutInflater.from(context).inflate(LayoutRes.item_theme_lock, parent, false);
                ConstraintLayout root = (ConstraintLayout) layout;
                int id = ViewIds.im_pattern;
                ImageView im_pattern = (ImageView) AppLockUtils.findChildViewById(id, layout);
                if (im_pattern != null) {
                    id = ViewIds.imvTheme;
                    RoundedImageView imvTheme = (RoundedImageView) AppLockUtils.findChildViewById(id, layout);
                    if (imvTheme != null) {
                        id = ViewIds.rb;
                        RadioButton rb = (RadioButton) AppLockUtils.findChildViewById(id, layout);
                        if (rb != null) {
                            ItemBinding biding = new ItemBinding(root, root, im_pattern, imvTheme, rb, 3);
                            return new ThemeViewHolder(this, biding);
                        }
                    }
                }
                String missingId = layout.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
