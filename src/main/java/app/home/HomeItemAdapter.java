/*
 * Backs a RecyclerView with either perks or products, chosen once by the final viewType given to
 * the constructor rather than per item. onCreateViewHolder ignores its type argument and also
 * switches on that field. Items come from ListAdapter's submitted list and are diffed by the
 * matching comparator, and stable ids come from each item's own id. Every new holder receives the
 * itemClickListener field, and each bind builds an ItemClickListener from the holder and its item.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.perk.Perk;
import com.evbevo.minor.tcc.model.perk.PerkComparator;
import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.model.shop.product.ProductComparator;

import app.databinding.PerkItemBinding;
import app.databinding.ProductItemBinding;
import app.list.ItemClickListener;
import app.menu.ProductViewHolder;

/**
 * Adapter that lists perks (view type 0) or products (any other view type).
 */
public final class HomeItemAdapter extends ListAdapter {
    /**
     * Read in onCreateViewHolder and handed to each new holder; perk holders store it in a final
     * field, so assigning it later does not reach holders that already exist.
     */
    public kotlin.jvm.functions.Function2<? super View, ? super Perk, kotlin.Unit> itemClickListener;
    /**
     * Every method switches on this value instead of a per-item type, so one adapter never mixes
     * perks and products.
     */
    public final int viewType;

    /**
     * The view type picks both the diff callback and, in the methods below, the layout and item
     * class; 0 means perks, anything else products.
     */
    public HomeItemAdapter(int viewType) {
        // every view type other than 0 compares items as products
        super(viewType == 0
                ? (DiffUtil.ItemCallback) PerkComparator.INSTANCE
                : (DiffUtil.ItemCallback) ProductComparator.INSTANCE);
        this.viewType = viewType;
        // With stable ids RecyclerView matches views to items by getItemId, so that method must
        // return the same id for the same item on every call.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 0:
                {
                    Perk perk = (Perk) getItem(position);
                    // If no perk is found at this position, the id is 0.
                    return perk == null ? 0L : perk.getId();
                }
            default:
                {
                    // Product ids are nullable Integers widened to long, so an id of 42 gives 42L;
                    // a missing product or a null id gives -1.
                    Product product = (Product) getItem(position);
                    Long itemId = null;
                    if (product != null) {
                        Integer id = product.getId();
                        if (id != null) {
                            itemId = (long) id.intValue();
                        }
                    }
                    return itemId == null ? -1L : itemId.longValue();
                }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                {
                    // The cast holds because onCreateViewHolder made a PerkViewHolder for view
                    // type 0.
                    PerkViewHolder perkHolder = (PerkViewHolder) holder;
                    Perk perk = (Perk) getItem(position);
                    // A null item binds nothing, so the row keeps whatever the recycled view last
                    // showed.
                    if (perk != null) {
                        PerkItemBinding binding = perkHolder.binding;
                        binding.setPerk(perk);
                        // Perks without an action have any click listener from an earlier perk
                        // cleared, so a recycled view does not keep it.
                        if (perk.getHasAction()) {
                            perkHolder.itemView.setOnClickListener(new ItemClickListener(perkHolder, perk));
                        } else {
                            perkHolder.itemView.setOnClickListener(null);
                        }
                        // Evaluates the binding now instead of on the next frame, so a reused row
                        // is drawn with the current item.
                        binding.executePendingBindings();
                    }
                    return;
                }
            default:
                {
                    ProductViewHolder productHolder = (ProductViewHolder) holder;
                    Product product = (Product) getItem(position);
                    if (product != null) {
                        ProductItemBinding binding = productHolder.binding;
                        binding.setProduct(product);
                        // Unlike perks, every product row gets a click listener, and it is set
                        // through the binding rather than on the item view.
                        binding.setClickListener(new ItemClickListener(productHolder, product));
                        binding.executePendingBindings();
                    }
                    return;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (viewType) {
            case 0:
                {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    // Inflated without attaching to the parent, because RecyclerView attaches the
                    // row itself.
                    PerkItemBinding binding = (PerkItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.home_perk_item, parent, false);
                    return new PerkViewHolder(binding, itemClickListener);
                }
            default:
                {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    ProductItemBinding binding = (ProductItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.menu_product_item, parent, false);
                    // The product holder gets the same listener field, cast to a raw Function2 so
                    // it fits that holder's parameter.
                    return new ProductViewHolder(binding, (kotlin.jvm.functions.Function2) itemClickListener);
                }
        }
    }
}
