/*
 * Shows one paged list whose element kind is fixed when the adapter is built: the constructor's
 * viewType chooses the DiffUtil comparator, whether stable IDs are on, which binding and holder
 * onCreateViewHolder inflates, and how onBindViewHolder fills it. Items arrive through
 * PagedListAdapter and getItem, are cast to the kind that mode expects, and are bound with click
 * listeners that route to the holder. The single stored click callback is handed to holders as
 * they are created, so setItemClickListener has to be called before the first holder is made.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponViewHolder;
import app.credit.CreditTransactionViewHolder;
import app.databinding.CouponDetailsBindingBase;
import app.databinding.CreditTransactionBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.ProductBinding;
import app.home.HomeNewsViewHolder;
import app.home.NewsCardClickListener;
import app.network.error.AppExtensionsKt;
import app.rewards2.ProductClickListener;
import app.rewards2.ProductViewHolder;

import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.model.coupon.CouponComparator;
import com.evbevo.minor.tcc.model.credit.CreditTransaction;
import com.evbevo.minor.tcc.model.credit.CreditTransactionComparator;
import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.model.news.NewsComparator;
import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.model.shop.product.ProductComparator;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

// view types: 0 FAQ items, 1 coupons, 2 home news, 3 reward products, anything else credit transactions
public final class MultiTypeAdapter extends PagedListAdapter {
    /**
     * Adapter-wide mode, read by every switch below; it is never the per-item view type that
     * RecyclerView passes in.
     */
    public final int viewType;
    /**
     * Stored with one declared function type for all modes; the other modes' holders receive it
     * through raw casts, so a mismatch surfaces only when it is invoked.
     */
    public Function2<? super NewsItemBinding2, ? super News, Unit> itemClickListener;

    public MultiTypeAdapter(int viewType) {
        super(comparatorFor(viewType));
        this.viewType = viewType;
        // Modes 3 and 4 keep RecyclerView's default of no stable IDs; setHasStableIds must run
        // here, before any observer registers, or RecyclerView throws IllegalStateException.
        if (viewType != 3 && viewType != 4) {
            setHasStableIds(true);
        }

    }

    /**
     * The raw double casts let every comparator stand in as ItemCallback<News>, so the element
     * type is unchecked; a list whose items are not of the mode's type fails later in the getItem
     * casts with ClassCastException.
     */
    private static DiffUtil.ItemCallback<News> comparatorFor(int viewType) {
        switch (viewType) {
            case 0:
                return NewsComparator.INSTANCE;

            case 1:
                return (DiffUtil.ItemCallback<News>) (DiffUtil.ItemCallback) CouponComparator.INSTANCE;

            case 2:
                return NewsComparator.INSTANCE;

            case 3:
                return (DiffUtil.ItemCallback<News>) (DiffUtil.ItemCallback) ProductComparator.INSTANCE;

            case 4:
                return (DiffUtil.ItemCallback<News>) (DiffUtil.ItemCallback) CreditTransactionComparator.INSTANCE;
        }
        // Any mode other than 0 to 4 falls back to the news comparator.
        return NewsComparator.INSTANCE;
    }

    /**
     * Example: in mode 0 a News with index 12 gets ID 12, while a null placeholder or null index
     * gives 0; mode 1 reads the coupon index and mode 2 the news id the same way. Other modes
     * return -1, which is RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int position) {
        switch (viewType) {

            case 0:
                News item = (News) getItem(position);
                return item != null && item.getIndex() != null ? item.getIndex() : 0;

            case 1:
                Coupon coupon = (Coupon) getItem(position);
                return coupon != null && coupon.getIndex() != null ? coupon.getIndex() : 0;

            case 2:
                News news = (News) getItem(position);
                return news != null && news.getId() != null ? news.getId() : 0;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches on this.viewType rather than the viewType parameter, so every row of one
        // adapter gets the same holder class.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                NewsItemBinding2 newsItemBinding = NewsItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(newsItemBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
                // The holder keeps the listener value current at this moment; replacing
                // itemClickListener later does not reach holders already created.
                return new NewsViewHolder(newsItemBinding, itemClickListener);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                CouponDetailsBindingBase binding = CouponDetailsBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
                return new CouponViewHolder(binding, (Function2) itemClickListener);
            }

            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                NewsItemBinding newsItemBinding = NewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(newsItemBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
                return new HomeNewsViewHolder(newsItemBinding, (Function2) itemClickListener);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ProductBinding productBinding = ProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(productBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
                return new ProductViewHolder(productBinding, (Function2) itemClickListener);
            }

            // Mode 4 and any unlisted mode inflate a credit-transaction row.
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                CreditTransactionBinding transactionBinding = CreditTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(transactionBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
                return new CreditTransactionViewHolder(transactionBinding, (Function2) itemClickListener);
            }

        }
    }

    /**
     * Each branch casts the holder to the class created for the same mode, so the two switches
     * must stay in step.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {

            case 0:
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                Intrinsics.checkNotNullParameter(newsViewHolder, "holder");
                News model = (News) getItem(position);
                // getItem can return null for a placeholder not yet loaded; such a row is left
                // with whatever it showed before, since nothing is reset.
                if (model != null) {
                    NewsItemBinding2 newsItemBinding = newsViewHolder.binding;
                    newsItemBinding.setNews(model);
                    newsItemBinding.setClickListener(new ItemClickListener(newsViewHolder, model));
                    // executePendingBindings applies the new values immediately instead of on the
                    // next frame, so a recycled row is measured with its new content.
                    newsItemBinding.executePendingBindings();
                }
                break;

            case 1:
                CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
                Intrinsics.checkNotNullParameter(couponViewHolder, "holder");
                Coupon coupon = (Coupon) getItem(position);
                if (coupon != null) {
                    CouponDetailsBindingBase couponItemBinding = couponViewHolder.binding;
                    couponItemBinding.setCoupon(coupon);
                    Context context = couponItemBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "root.context");
                    // Language is read from the row's context through AppExtensionsKt.getLanguage
                    // on each bind.
                    couponItemBinding.setLanguage(AppExtensionsKt.getLanguage(context));
                    // Mode 1 and the default mode put the listener on the whole itemView, whereas
                    // mode 0 sets it as a binding variable.
                    couponViewHolder.itemView.setOnClickListener(new ItemClickListener(couponViewHolder, coupon));
                    couponItemBinding.executePendingBindings();
                }
                break;

            case 2:
                HomeNewsViewHolder newsViewHolder1 = (HomeNewsViewHolder) holder;
                Intrinsics.checkNotNullParameter(newsViewHolder1, "holder");
                News news = (News) getItem(position);
                if (news != null) {
                    NewsItemBinding newsItemBinding = newsViewHolder1.binding;
                    newsItemBinding.setNews(news);
                    // The same listener class serves card and forward button, told apart by the
                    // trailing 0 or 1; mode 3 does likewise for card and add button.
                    newsItemBinding.cardNews.setOnClickListener(new NewsCardClickListener(newsViewHolder1, news, 0));
                    newsItemBinding.btnForwardLink.setOnClickListener(new NewsCardClickListener(newsViewHolder1, news, 1));
                    newsItemBinding.executePendingBindings();
                }
                break;

            case 3:
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                Intrinsics.checkNotNullParameter(productViewHolder, "holder");
                Product product = (Product) getItem(position);
                if (product != null) {
                    ProductBinding productBinding = productViewHolder.binding;
                    productBinding.setProduct(product);
                    productBinding.cardView.setOnClickListener(new ProductClickListener(productViewHolder, product, 0));
                    productBinding.addButton.setOnClickListener(new ProductClickListener(productViewHolder, product, 1));
                    productBinding.executePendingBindings();
                }
                break;

            default:
                CreditTransactionViewHolder creditTransactionViewHolder = (CreditTransactionViewHolder) holder;
                Intrinsics.checkNotNullParameter(creditTransactionViewHolder, "holder");
                CreditTransaction transaction = (CreditTransaction) getItem(position);
                if (transaction != null) {
                    CreditTransactionBinding transactionItemBinding = creditTransactionViewHolder.binding;
                    transactionItemBinding.setTransaction(transaction);
                    Context context = transactionItemBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "root.context");
                    transactionItemBinding.setLanguage(AppExtensionsKt.getLanguage(context));
                    creditTransactionViewHolder.itemView.setOnClickListener(new ItemClickListener(creditTransactionViewHolder, transaction));
                    transactionItemBinding.executePendingBindings();
                }
                break;
        }
    }

    /**
     * Every branch performs the same unchecked cast and assignment, so the mode makes no
     * difference here; being unchecked, the cast never rejects a function of another type.
     */
    public void setItemClickListener(Function2 itemClickListener) {
        switch (this.viewType) {
            case 0:
                this.itemClickListener = (Function2<NewsItemBinding2, News, Unit>) itemClickListener;
                break;

            case 1:
                this.itemClickListener = (Function2<NewsItemBinding2, News, Unit>) itemClickListener;
                break;

            case 2:
                this.itemClickListener = (Function2<NewsItemBinding2, News, Unit>) itemClickListener;
                break;

            default:
                this.itemClickListener = (Function2<NewsItemBinding2, News, Unit>) itemClickListener;
                break;
        }

    }
}
