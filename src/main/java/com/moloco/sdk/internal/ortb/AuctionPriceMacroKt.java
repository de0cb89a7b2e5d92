/*
 * Rebuilds a bid response so that each bid's auction-price macro is replaced by that bid's own
 * price, in both the markup and the nurl. The response is walked seat bid by seat bid and then bid
 * by bid. New Bid, SeatBid and BidResponse objects come out in the same order, and the input
 * objects are left unmodified.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.ortb.model.SeatBid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class AuctionPriceMacroKt {

    /**
     * Matches the literal text ${AUCTION_PRICE}; the dollar sign and braces are escaped so they
     * are not read as regex syntax.
     */
    public static final Regex auctionPriceRegex = new Regex("\\$\\{AUCTION_PRICE\\}");

    /**
     * Replaces ${AUCTION_PRICE} macro in ad markup and nurl URLs with the actual auction price.
     *
     * This function processes all bids in the response and substitutes the AUCTION_PRICE
     * placeholder with the price value.
     *
     * @return New {@link BidResponse} with AUCTION_PRICE macro applied to all bids
     */
    public static final BidResponse applyAuctionPrice(BidResponse response) {
        response.getClass();
        Iterable seatBids = response.seatBids;
        // Pre-sizes the output list to the input's size when it is a Collection, otherwise to 10.
        Collection updatedSeatBids = new ArrayList(CollectionsKt.collectionSizeOrDefault(seatBids, 10));

        for (Object seatBidItem : seatBids) {
            SeatBid seatBid = (SeatBid) seatBidItem;
            Iterable bids = seatBid.bids;
            Collection updatedBids = new ArrayList(CollectionsKt.collectionSizeOrDefault(bids, 10));

            for (Object bidItem : bids) {
                Bid bid = (Bid) bidItem;
                float price = bid.price;
                String markup = bid.adm;
                // Dereferencing markup throws NullPointerException when adm is null, so every bid
                // must carry markup.
                markup.getClass();
                CharSequence input = markup;
                Regex regex = auctionPriceRegex;
                // The boxed float is rendered with Float.toString, so a price of 1.5 becomes "1.5"
                // and a price of 2 becomes "2.0"; that text replaces every match.
                Float priceValue = price;
                updatedBids.add(new Bid(
                        regex.replace(
                                input, priceValue.toString() != null ? priceValue.toString() : ""
                        ),
                        price,
                        bid.nurl != null ? regex.replace(bid.nurl, (priceValue.toString() != null ? priceValue.toString() : "")) : null,
                        bid.ext,
                        bid.crid,
                        bid.cid,
                        bid.width,
                        bid.height
                ));
            }

            updatedSeatBids.add(new SeatBid((List) updatedBids));
        }

        return new BidResponse((List) updatedSeatBids);
    }
}
