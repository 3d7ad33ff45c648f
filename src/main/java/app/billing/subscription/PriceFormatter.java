/*
 * Turns store SKU details into localized price labels. Each public method picks a price string,
 * inserts it into a string resource, and uses PriceSpanBuilder to bold or strike through the
 * inserted text. Single-month prices use the store's own formatted string, while multi-month
 * per-month prices are recomputed from the micro amount and the currency code. discountPercent
 * compares one SKU's per-month amount with the monthly SKU and returns an optional sale label.
 */
package app.billing.subscription;

import android.content.Context;
import android.text.SpannableString;

import com.android.billingclient.api.SkuDetails;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

import app.ids.StringResources;

public class PriceFormatter {

    /**
     * Gives a per-month label for a plan spanning several months; with months set to 1 the store
     * price is shown unchanged.
     */
    public static SpannableString formatMonthlyPrice(SkuDetails monthly, int months, Context context) {
        String formattedPrice = formatPrice(monthly, months);
        String fullPriceLabel = context.getString(StringResources.subscription_price_per_month, formattedPrice);
        PriceSpanBuilder priceSpanBuilder = new PriceSpanBuilder(fullPriceLabel);
        priceSpanBuilder.bold(formattedPrice);
        return priceSpanBuilder.build();
    }

    public static SpannableString formatTrialHeader(SkuDetails trialMonthly, Context context) {
        String formattedPrice = formatPrice(trialMonthly, 1);
        String fullPriceLabel = context.getString(StringResources.subscription_price_free_trial_header, formattedPrice);
        PriceSpanBuilder priceSpanBuilder = new PriceSpanBuilder(fullPriceLabel);
        priceSpanBuilder.bold(formattedPrice);
        return priceSpanBuilder.build();
    }

    public static SpannableString formatPromoHeader(SkuDetails monthly,
                                                    SkuDetails promoMonthly, Context context) {
        // Both SKUs are required; if either is missing, an empty span string is returned instead
        // of a label.
        if(promoMonthly!=null && monthly!=null) {
            String formattedPrice = formatPrice(promoMonthly, 1);
            String basePriceLabel = formatPrice(monthly, 1);
            String fullPriceLabel = context.getString(StringResources.subscription_price_promo_header, formattedPrice, basePriceLabel);
            PriceSpanBuilder priceSpanBuilder = new PriceSpanBuilder(fullPriceLabel);
            // The promo price is bolded and the regular monthly price is struck through, so both
            // strings must appear in the formatted resource text.
            priceSpanBuilder.bold(formattedPrice);
            priceSpanBuilder.strikethrough(basePriceLabel);
            return priceSpanBuilder.build();
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Example: a yearly SKU of 59,990,000 micros with months 12 gives 4.99916..., which the
     * currency format rounds to two fraction digits, e.g. "$5.00" for USD in a US locale.
     */
    private static String formatPrice(SkuDetails monthly, int months) {
        String formattedPrice;
        if(months == 1) {
            formattedPrice = monthly.getPrice();
        } else {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(monthly.getPriceCurrencyCode()));
            double amountPerMonth = getPriceAmount(monthly, months);
            formattedPrice = format.format(amountPerMonth);
        }
        return formattedPrice;
    }

    /**
     * Micros are millionths of the currency unit, and the cast makes both divisions floating
     * point: 9,990,000 micros with divisor 1 gives 9.99.
     */
    private static double getPriceAmount(SkuDetails sku, int divisor) {
        return (double) sku.getPriceAmountMicros() / 1000000L / divisor;
    }

    /**
     * Returns null when there is no positive saving, including when no "securevpn.premium.month"
     * SKU is in the list (the base price stays 0) or when the selected SKU has a zero amount.
     */
    public static String discountPercent(List<SkuDetails> skuDetails, int skuNo, int months,
                                         Context context) {
        double priceAmount = getPriceAmount(skuDetails.get(skuNo), months);
        double basePrice = 0d;
        // If the monthly SKU appears more than once, the last match sets the base price.
        for (SkuDetails skuDetail: skuDetails) {
            if (skuDetail.getSku().equals("securevpn.premium.month")) {
                basePrice = getPriceAmount(skuDetail, 1);
            }
        }
        int percentGain = 0;
        if (basePrice > 0 && priceAmount > 0) {
            // Truncates toward zero: base 9.99 and per-month 4.999 give 0.991 / 9.99 * 100 =
            // 49.96, which is reported as 49.
            percentGain = (int) ((basePrice - priceAmount) / basePrice * 100);
        }
        String result = null;
        if (percentGain > 0) {
            result = context.getString(StringResources.subscription_price_percent_sale, percentGain);
        }
        return result;
    }

    /**
     * The yearly label uses the store price string as is, with no per-month division.
     */
    public static SpannableString formatYearlyPrice(SkuDetails yearly, Context context) {
        String value = yearly.getPrice();
        String fullPriceLabel = context.getString(StringResources.subscription_price_per_year, value);
        PriceSpanBuilder priceSpanBuilder = new PriceSpanBuilder(fullPriceLabel);
        priceSpanBuilder.bold(value);
        return priceSpanBuilder.build();
    }

    public static SpannableString formatTrialPerYear(SkuDetails trialMonthly, Context context) {
        String formattedPrice = formatPrice(trialMonthly, 1);
        String fullPriceLabel = context.getString(StringResources.subscription_price_per_year_trial, formattedPrice);
        PriceSpanBuilder priceSpanBuilder = new PriceSpanBuilder(fullPriceLabel);
        // Two segments are bolded, a fixed phrase from resources and the price, and each must
        // occur in the label text.
        priceSpanBuilder.bold(context.getString(StringResources.subscription_price_per_year_trial_spanned_path));
        priceSpanBuilder.bold(formattedPrice);
        return priceSpanBuilder.build();
    }
}
