package com.moloco.sdk.internal.ortb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.ortb.model.SeatBid;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class AuctionPriceMacroTest {

    @Test
    public void auctionPriceIsWrittenIntoMarkupAndWinNotice() {
        Bid priced = new Bid("<img src=\"http://127.0.0.1/i?p=${AUCTION_PRICE}\">${AUCTION_PRICE}", 1.5f,
                "http://127.0.0.1/win?p=${AUCTION_PRICE}", null, "cr", "c", 320, 50);
        Bid noNurl = new Bid("plain", 2f, null, null, null, null, null, null);
        BidResponse response = new BidResponse(Arrays.asList(
                new SeatBid(Arrays.asList(priced, noNurl)), new SeatBid(Collections.emptyList())));

        BidResponse result = AuctionPriceMacroKt.applyAuctionPrice(response);

        Bid first = result.seatBids.get(0).bids.get(0);
        assertEquals("<img src=\"http://127.0.0.1/i?p=1.5\">1.5", first.adm);
        assertEquals("http://127.0.0.1/win?p=1.5", first.nurl);
        assertEquals(Integer.valueOf(320), first.width);
        assertNull(result.seatBids.get(0).bids.get(1).nurl);
        assertEquals(0, result.seatBids.get(1).bids.size());
        assertEquals("http://127.0.0.1/win?p=${AUCTION_PRICE}", priced.nurl);
    }
}
