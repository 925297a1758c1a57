/*
 * Holds the footer row of the shops list. bind casts the model to a Shop but sets no views, so the
 * row shows its inflated layout.
 */
package app.ui.shops;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import adapter.BaseModel;
import adapter.ItemViewHolder;

import app.databinding.FrameBindingWrapper;

public final class LastItemViewHolder extends ItemViewHolder {
    public LastItemViewHolder(FrameBindingWrapper frameBindingWrapper) {
        super(frameBindingWrapper);
    }
    @Override
    public void bind(BaseModel model) {
        ShopsListModel.Shop shop = (ShopsListModel.Shop) model;
    }
}
