/*
 * Binds a barcode tab layout to six plain variables and to eight LiveData fields of a
 * CountdownViewModel, and renders the barcode image into the icon view. Each setter or LiveData
 * callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes a snapshot of
 * those bits and clears them under a lock. It then computes only the values whose input bits are
 * set and pushes to each view only the values whose mask matches. The text from the model's status
 * LiveData is drawn with ZXing as CODE_128 or with QrEncoder as QR. Setting flagTwo to true forces
 * the QR format whatever the model's format holds.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.R;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import androidx.databinding.adapters.TextViewBindingAdapter;
import barcode.QrEncoder;
import app.countdown.CountdownViewModel;
import app.menu.AlertMapper;
import androidx.appcompat.content.res.AppCompatResources;

public class BarcodeDisplayBinding extends TabContentBinding {

    /**
     * Maps the IDs of views that have no binding expression to their slots 10 to 13 in the
     * bindings array. Slots 0 to 9 hold the tagged views, which gives the 14 entries passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView3;
    /**
     * One bit per input: 0x1 to 0x80 are the eight model LiveData fields in registration order,
     * 0x100 is flagThree, 0x200 is flagOne, 0x400 is flagTwo, 0x800 is secondLabel, 0x1000 is
     * firstLabel, 0x2000 is tabModel and 0x4000 is a full rebind. executeBindings also ORs higher
     * branch bits into its local copy.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.vBarcode, 11);
        sViewsWithIds.put(R.id.guidelineStart, 12);
        sViewsWithIds.put(R.id.guidelineEnd, 13);
    }

    public BarcodeDisplayBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array by view slot, and the private constructor then casts each
        // slot to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private BarcodeDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observation slots, matching localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8, (Guideline) bindings[13], (Guideline) bindings[12], (AppCompatImageView) bindings[2], (TabLayout) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (FrameLayout) bindings[11], (LinearLayout) bindings[5], (FrameLayout) bindings[1]);
        // Set to all ones here, but invalidateAll at the end of the constructor replaces it with
        // 0x4000. Every mask below includes 0x4000, so the first pass still computes and applies
        // everything.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.containerLeft.setTag(null);
        this.containerRight.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that bits set by a setter or a LiveData callback
        // during this pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each plain variable is read once into a local, so the whole pass works from one
        // consistent set of values.
        Boolean flagThree = this.flagThree;
        Boolean flagOne = this.flagOne;
        Boolean flagTwo = this.flagTwo;
        String secondLabel = this.secondLabel;
        String firstLabel = this.firstLabel;
        CountdownViewModel tabModel = this.tabModel;

        // 0x4100 means flagThree (written by setFlagOne) changed, or a full rebind. False gives 8
        // (View.GONE) and true gives 0 (View.VISIBLE). For example, flagThree = null unboxes to
        // false, so labelOne is hidden.
        long flagThreeFlags = 0x4100L & dirtyFlags;
        int labelOneVisibility;
        if (flagThreeFlags != 0L) {
            boolean flagThreeValue = safeUnbox(flagThree);
            if (flagThreeFlags != 0L) {
                dirtyFlags |= flagThreeValue ? 262144L : 131072L;
            }
            if (!flagThreeValue) {
                labelOneVisibility = 8;
            } else {
                labelOneVisibility = 0;
            }
        } else {
            labelOneVisibility = 0;
        }

        // 0x4200 means flagOne (written by setFlagThree) changed, or a full rebind. containerLeft
        // is shown only when flagOne unboxes to true.
        long flagOneFlags = 0x4200L & dirtyFlags;
        int containerLeftVisibility;
        if (flagOneFlags != 0L) {
            boolean flagOneValue = safeUnbox(flagOne);
            if (flagOneFlags != 0L) {
                dirtyFlags |= flagOneValue ? 1073741824L : 536870912L;
            }
            if (!flagOneValue) {
                containerLeftVisibility = 8;
            } else {
                containerLeftVisibility = 0;
            }
        } else {
            containerLeftVisibility = 0;
        }

        // 0x6418 covers flagTwo, the content and format LiveData, tabModel and a full rebind,
        // because the rendered image depends on all of them.
        long flagTwoFlags = dirtyFlags & 0x6418L;
        boolean showQrCode;
        int containerRightVisibility;
        if (flagTwoFlags != 0L) {
            showQrCode = safeUnbox(flagTwo);
            if (flagTwoFlags != 0L) {
                if (showQrCode) {
                    dirtyFlags |= 0x100000L;
                } else {
                    // Bit 0x80000 marks the non-QR branch. It is read further down to fetch the
                    // format from the model instead.
                    dirtyFlags |= 0x80000L;
                }
            }
            // containerRight is hidden only when flagTwo itself or a full rebind triggered this
            // pass and flagTwo is true. Its visibility is applied under the same 0x4400 mask.
            if ((dirtyFlags & 0x4400L) != 0L) {
                dirtyFlags |= showQrCode ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x4400L) != 0L && showQrCode) {
                containerRightVisibility = 8;
            } else {
                containerRightVisibility = 0;
            }
        } else {
            showQrCode = false;
            containerRightVisibility = 0;
        }

        // labelThree shows secondLabel, which setTitle writes, and is hidden when that label is
        // null.
        long secondLabelFlags = dirtyFlags & 0x4800L;
        int labelThreeVisibility;
        if (secondLabelFlags != 0L) {
            boolean hasSecondLabel = secondLabel != null;
            if (secondLabelFlags != 0L) {
                dirtyFlags |= hasSecondLabel ? 16777216L : 8388608L;
            }
            if (!hasSecondLabel) {
                labelThreeVisibility = 8;
            } else {
                labelThreeVisibility = 0;
            }
        } else {
            labelThreeVisibility = 0;
        }

        // labelFive shows firstLabel, which setLabelText writes. For example, setLabelText(null)
        // makes labelFiveVisibility 8, which hides it.
        long firstLabelFlags = dirtyFlags & 0x5000L;
        int labelFiveVisibility;
        if (firstLabelFlags != 0L) {
            boolean hasFirstLabel = firstLabel != null;
            if (firstLabelFlags != 0L) {
                dirtyFlags |= hasFirstLabel ? 4398046511104L : 2199023255552L;
            }
            labelFiveVisibility = hasFirstLabel ? 0 : 8;
        } else {
            labelFiveVisibility = 0;
        }

        boolean loading;
        Drawable barcodeBackground;
        String caption;
        String referenceText;
        Boolean loadingValue;
        BarcodeFormat barcodeFormat;
        int iconVisibility;
        int progressVisibility;
        boolean finished;
        float barcodePadding;
        int labelFourVisibility;
        String barcodeContent;
        boolean enabled;
        LiveData loadingData;
        LiveData formatData;
        float containerLeftAlpha;
        // 0x64ff covers every model LiveData bit plus flagTwo, tabModel and a full rebind. When
        // none is set, the else branch fills defaults that no apply step uses, because each apply
        // mask below lies inside this one.
        if ((dirtyFlags & 0x64ffL) != 0L) {
            long detailFlags = dirtyFlags & 0x6001L;
            if (detailFlags != 0L) {
                LiveData detailData;
                if (tabModel != null) {
                    detailData = tabModel.detail;
                } else {
                    detailData = null;
                }
                // Slot 0 watches detail. The index must match case 0 in onFieldChange, which sets
                // bit 0x1 when the value changes.
                updateLiveDataRegistration(0, detailData);
                String detail;
                if (detailData != null) {
                    detail = (String) detailData.getValue();
                } else {
                    detail = null;
                }
                // Formats the heading resource with detail as its argument. labelFour is hidden
                // when detail is null.
                referenceText = labelFour.getResources().getString(R.string.txt_barcode_reference_heading, detail);
                boolean hasDetail = detail != null;
                if (detailFlags != 0L) {
                    dirtyFlags |= hasDetail ? 268435456L : 134217728L;
                }
                if (!hasDetail) {
                    labelFourVisibility = 8;
                } else {
                    labelFourVisibility = 0;
                }
            } else {
                referenceText = null;
                labelFourVisibility = 0;
            }

            // hasStatus drives the icon's visibility: a false or null value hides it with 8.
            long statusFlags = dirtyFlags & 0x6002L;
            if (statusFlags != 0L) {
                LiveData<Boolean> statusData;
                if (tabModel != null) {
                    statusData = tabModel.hasStatus;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(1, statusData);
                boolean statusValue = safeUnbox(statusData != null ? statusData.getValue() : null);
                if (statusFlags != 0L) {
                    dirtyFlags |= statusValue ? 17179869184L : 8589934592L;
                }
                if (!statusValue) {
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }

            // 0x6084 also includes barcodeFormatSet's bit 0x80, because finished and
            // barcodeFormatSet together decide the icon alpha below.
            long finishedFlags = dirtyFlags & 0x6084L;
            if (finishedFlags != 0L) {
                LiveData finishedData;
                if (tabModel != null) {
                    finishedData = tabModel.finished;
                } else {
                    finishedData = null;
                }
                updateLiveDataRegistration(2, finishedData);
                finished = safeUnbox(finishedData != null ? (Boolean) finishedData.getValue() : null);
                if (finishedFlags != 0L) {
                    if (finished) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        // 0x80000000 marks finished = false. barcodeFormatSet is then re-read
                        // below to decide whether the icon is dimmed.
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                finished = false;
            }

            // The content is read when flagTwo changes too, since the image is re-rendered in the
            // new format and needs the text. The status LiveData supplies this content, which also
            // fills labelOne.
            if ((dirtyFlags & 0x6418L) != 0L) {
                LiveData contentData;
                if (tabModel != null) {
                    contentData = tabModel.status;
                } else {
                    contentData = null;
                }
                updateLiveDataRegistration(3, contentData);
                if (contentData != null) {
                    barcodeContent = (String) contentData.getValue();
                } else {
                    barcodeContent = null;
                }
            } else {
                barcodeContent = null;
            }

            long formatFlags = dirtyFlags & 0x6010L;
            if (formatFlags != 0L) {
                if (tabModel != null) {
                    formatData = tabModel.barcodeFormat;
                } else {
                    formatData = null;
                }
                updateLiveDataRegistration(4, formatData);
                if (formatData != null) {
                    barcodeFormat = (BarcodeFormat) formatData.getValue();
                } else {
                    barcodeFormat = null;
                }
                // A QR code gets the 8dp padding resource and the bg_barcode background on the
                // icon. Any other format, or null, gets zero padding and no background.
                boolean isQrCode = barcodeFormat == BarcodeFormat.QR_CODE;
                if (formatFlags != 0L) {
                    if (isQrCode) {
                        dirtyFlags = dirtyFlags | 0x400000L | 274877906944L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 137438953472L;
                    }
                }
                if (isQrCode) {
                    barcodePadding = this.icon.getResources().getDimension(R.dimen.dp_8);
                } else {
                    barcodePadding = 0.0F;
                }
                if (isQrCode) {
                    barcodeBackground = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.bg_barcode);
                } else {
                    barcodeBackground = null;
                }
            } else {
                barcodeBackground = null;
                formatData = null;
                barcodeFormat = null;
                barcodePadding = 0.0F;
            }

            long enabledFlags = dirtyFlags & 0x6020L;
            if (enabledFlags != 0L) {
                LiveData<Boolean> enabledData;
                if (tabModel != null) {
                    enabledData = tabModel.barcodeFormatUnset;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(5, enabledData);
                enabled = safeUnbox(enabledData != null ? enabledData.getValue() : null);
                if (enabledFlags != 0L) {
                    dirtyFlags |= enabled ? 67108864L : 33554432L;
                }
                // containerLeft is fully opaque, clickable and focusable only while
                // barcodeFormatUnset is true. Otherwise it is dimmed to 0.2 alpha and set neither
                // clickable nor focusable.
                if (enabled) {
                    containerLeftAlpha = 1.0F;
                } else {
                    containerLeftAlpha = 0.2F;
                }
            } else {
                enabled = false;
                containerLeftAlpha = 0.0F;
            }

            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData captionData;
                if (tabModel != null) {
                    captionData = tabModel.time;
                } else {
                    captionData = null;
                }
                updateLiveDataRegistration(6, captionData);
                if (captionData != null) {
                    caption = (String) captionData.getValue();
                } else {
                    caption = null;
                }
            } else {
                caption = null;
            }

            long loadingFlags = dirtyFlags & 0x6080L;
            if (loadingFlags != 0L) {
                if (tabModel != null) {
                    loadingData = tabModel.barcodeFormatSet;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(7, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                loading = safeUnbox(loadingValue);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 65536L : 32768L;
                }
                // The progress bar is visible only while barcodeFormatSet is true, and gone
                // otherwise.
                progressVisibility = loading ? 0 : 8;
            } else {
                loading = false;
                loadingValue = null;
                progressVisibility = 0;
                loadingData = null;
            }
        } else {
            labelFourVisibility = 0;
            enabled = false;
            loading = false;
            barcodeBackground = null;
            caption = null;
            referenceText = null;
            loadingValue = null;
            barcodeFormat = null;
            loadingData = null;
            barcodeContent = null;
            formatData = null;
            iconVisibility = 0;
            progressVisibility = 0;
            containerLeftAlpha = 0.0F;
            finished = false;
            barcodePadding = 0.0F;
        }

        // In the non-QR branch of flagTwo, the format is fetched from the model even when only
        // flagTwo changed. The earlier read ran only for mask 0x6010, which lacks bit 0x400.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (tabModel != null) {
                formatData = tabModel.barcodeFormat;
            }
            updateLiveDataRegistration(4, formatData);
            if (formatData != null) {
                barcodeFormat = (BarcodeFormat) formatData.getValue();
            }
        }
        // When finished is false, barcodeFormatSet is read again even if only finished changed.
        // loading was computed earlier only for mask 0x6080, which lacks bit 0x4.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (tabModel != null) {
                loadingData = tabModel.barcodeFormatSet;
            }
            updateLiveDataRegistration(7, loadingData);
            loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            if ((dirtyFlags & 0x6080L) != 0L) {
                dirtyFlags |= !loading ? 32768L : 65536L;
            }
        }
        // flagTwo = true overrides the model format with QR_CODE. If none of the 0x6418 inputs
        // changed, the format is cleared so that nothing is re-rendered.
        if ((dirtyFlags & 0x6418L) != 0L) {
            if (showQrCode) {
                barcodeFormat = BarcodeFormat.QR_CODE;
            }
        } else {
            barcodeFormat = null;
        }

        // The icon is dimmed to 0.1 alpha when finished or barcodeFormatSet is true, and is fully
        // opaque otherwise. For example, finished = false with barcodeFormatSet = true gives
        // loading = true and an alpha of 0.1.
        long iconAlphaFlags = dirtyFlags & 0x6084L;
        float iconAlpha;
        if (iconAlphaFlags != 0L) {
            if (finished) {
                loading = true;
            }
            if (iconAlphaFlags != 0L) {
                dirtyFlags = (loading ? 1099511627776L : 549755813888L) | dirtyFlags;
            }
            iconAlpha = loading ? 0.1F : 1.0F;
        } else {
            iconAlpha = 0.0F;
        }
        // View.setAlpha exists only from API 11 onward, hence the SDK check.
        if ((dirtyFlags & 0x6084L) != 0L && getBuildSdkInt() >= 11) {
            this.icon.setAlpha(iconAlpha);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.icon.setBackground(barcodeBackground);
            View iconView = this.icon;
            // Rounded to whole pixels; a non-zero size never collapses to 0
            int padding = (int) (barcodePadding + 0.5F);
            // For example, a padding of 0.3 gives (int) 0.8 = 0, which is raised to 1. A padding
            // of -0.7 gives (int) -0.2 = 0, which is lowered to -1.
            if (padding == 0) {
                if (barcodePadding == 0.0F) {
                    padding = 0;
                } else if (barcodePadding > 0.0F) {
                    padding = 1;
                } else {
                    padding = -1;
                }
            }
            iconView.setPadding(padding, padding, padding, padding);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.icon.setVisibility(iconVisibility);
        }
        // Renders the content as an image in the selected format; other formats leave the image as it is
        if ((dirtyFlags & 0x6418L) != 0L && barcodeFormat != null) {
            AppCompatImageView barcodeView = this.icon;
            Bitmap barcodeBitmap = null;
            boolean supportedFormat = true;
            switch (barcodeFormat) {
                case CODE_128:
                    if (barcodeContent != null) {
                        try {
                            // ZXing encodes the text into a module matrix with a requested size of
                            // 1000 by 200. Each set module becomes opaque black (0xFF000000) and
                            // each clear one opaque white (0xFFFFFFFF).
                            BitMatrix matrix = new MultiFormatWriter().encode(barcodeContent, BarcodeFormat.CODE_128, 1000, 200, null);
                            int width = matrix.getWidth();
                            int height = matrix.getHeight();
                            int[] pixels = new int[width * height];
                            for (int y = 0; y < height; y++) {
                                // The pixel array is row-major: pixel (x, y) sits at y * width +
                                // x, which is the layout setPixels reads with a stride of width.
                                int offset = y * width;
                                for (int x = 0; x < width; x++) {
                                    pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                                }
                            }
                            barcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            barcodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                        } catch (WriterException e) {
                            // After an encoding failure, or with null content, barcodeBitmap stays
                            // null and setImageBitmap below clears the image.
                            e.printStackTrace();
                        }
                    }
                    break;
                case QR_CODE:
                    // QrEncoder is handed the content as it is, including null.
                    barcodeBitmap = QrEncoder.encode(barcodeContent);
                    break;
                default:
                    supportedFormat = false;
                    break;
            }
            if (supportedFormat) {
                barcodeView.setImageBitmap(barcodeBitmap);
            }
        }
        // Runs only on a full rebind (bit 0x4000), not on individual field changes.
        if ((0x4000L & dirtyFlags) != 0L) {
            AlertMapper.enableLayoutTransition(this.mboundView0, 4);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((0x6008L & dirtyFlags) != 0L) {
            // labelOne shows the same status text that is encoded into the image.
            TextViewBindingAdapter.setText(this.labelOne, barcodeContent);
        }
        if ((0x4100L & dirtyFlags) != 0L) {
            this.labelOne.setVisibility(labelOneVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, caption);
        }
        if ((dirtyFlags & 0x4800L) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, secondLabel);
            this.labelThree.setVisibility(labelThreeVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFour, referenceText);
            this.labelFour.setVisibility(labelFourVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFive, firstLabel);
            this.labelFive.setVisibility(labelFiveVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.containerLeft.setAlpha(containerLeftAlpha);
            }
            this.containerLeft.setClickable(enabled);
            this.containerLeft.setFocusable(enabled);
        }
        if ((0x4200L & dirtyFlags) != 0L) {
            this.containerLeft.setVisibility(containerLeftVisibility);
        }
        if ((dirtyFlags & 0x4400L) != 0L) {
            this.containerRight.setVisibility(containerRightVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4000 alone. Since every mask includes that bit, the
        // next pass recomputes and applies every value.
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData slot registered in executeBindings maps to one dirty bit, slot n to 1 << n
        // (slot 6, time, maps to 64). fieldId 0 marks a change of the whole value; any other id is
        // not handled and returns false.
        boolean handled;
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 1L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 2L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 4L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 8L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 16L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 32L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                androidx.lifecycle.MutableLiveData captionData = (androidx.lifecycle.MutableLiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 64L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 128L | this.mDirtyFlags;
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            default:
                return false;
        }
    }

    @Override
    public void setFlagOne(Boolean value) {
        this.flagThree = value;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public void setFlagThree(Boolean value) {
        this.flagOne = value;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public void setFlagTwo(Boolean value) {
        this.flagTwo = value;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public void setLabelText(String value) {
        this.firstLabel = value;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public void setTabModel(CountdownViewModel value) {
        this.tabModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.secondLabel = value;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (47 == variableId) {
            setFlagOne((Boolean) variable);
        } else if (24 == variableId) {
            setFlagThree((Boolean) variable);
        } else if (48 == variableId) {
            setFlagTwo((Boolean) variable);
        } else if (52 == variableId) {
            setLabelText((String) variable);
        } else if (55 == variableId) {
            setTabModel((CountdownViewModel) variable);
        } else if (15 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
