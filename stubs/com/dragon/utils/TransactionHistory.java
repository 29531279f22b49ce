// Stand-in for the reward service's client library (com.dragon.utils, served by no registry
// reached here): one offer transaction as the reward server lists it.
package com.dragon.utils;

public class TransactionHistory {
    private final String offerName;
    private final double amount;
    private final double payout;
    int isChecked;

    public TransactionHistory(String offerName, double amount, double payout, int isChecked) {
        this.offerName = offerName;
        this.amount = amount;
        this.payout = payout;
        this.isChecked = isChecked;
    }

    public String getOfferName() {
        return offerName;
    }

    public double getAmount() {
        return amount;
    }

    public double getPayout() {
        return payout;
    }

    public int getIsChecked() {
        return isChecked;
    }
}
