// Stand-in for the reward service's client library and its server (com.dragon.utils, served by no
// registry reached here; the server can't be had). The server is kept in memory, one account per
// publisher user id, and does the real bookkeeping. Completed offers (what the ad network reports
// to the server) and suspended devices come only from a caller of addOffer and suspendDevice.
package com.dragon.utils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebserviceUtils {
    private static WebserviceUtils instance;

    private final Map<String, Long> totals = new HashMap<>();
    private final Map<String, ArrayList<TransactionHistory>> transactions = new HashMap<>();
    private final Set<String> suspended = new HashSet<>();
    private final List<String> rewardRequests = new ArrayList<>();

    public static synchronized WebserviceUtils getInstance() {
        if (instance == null) {
            instance = new WebserviceUtils();
        }
        return instance;
    }

    public String getExternalIP() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /** 1 for a new device, the server's coin total for a known one, -1 for a suspended one. */
    public synchronized long initDevice(String publisherUserId, String ipAddress) {
        if (suspended.contains(publisherUserId)) {
            return -1;
        }
        Long total = totals.get(publisherUserId);
        if (total == null) {
            totals.put(publisherUserId, 0L);
            return 1;
        }
        return total;
    }

    public synchronized ArrayList<TransactionHistory> listAllTransactions(String publisherUserId) {
        ArrayList<TransactionHistory> list = transactions.get(publisherUserId);
        return list == null ? new ArrayList<TransactionHistory>() : new ArrayList<>(list);
    }

    /** Marks the user's unchecked transactions of that offer (an empty name: all) checked. */
    public synchronized long updateIsChecked(String publisherUserId, String offerName) {
        long count = 0;
        for (TransactionHistory transaction : listAllTransactions(publisherUserId)) {
            if (transaction.isChecked == 0 && (offerName.isEmpty() || offerName.equals(transaction.getOfferName()))) {
                transaction.isChecked = 1;
                count++;
            }
        }
        return count;
    }

    /** Adds the points to the server's total and answers the new total. */
    public synchronized long submitPoint(String publisherUserId, int points, String ipAddress) {
        long total = totals.getOrDefault(publisherUserId, 0L) + points;
        totals.put(publisherUserId, total);
        return total;
    }

    /** Takes the points off the server's total when it covers them (answers 1), else answers 0. */
    public synchronized long submitRequestReward(String username, String password, String email, long point, String publisherUserId) {
        long total = totals.getOrDefault(publisherUserId, 0L);
        if (total < point) {
            return 0;
        }
        totals.put(publisherUserId, total - point);
        rewardRequests.add(email);
        return 1;
    }

    /** An offer the user completed, as the ad network reports it to the server. */
    public synchronized void addOffer(String publisherUserId, String offerName, double amount, double payout) {
        transactions.computeIfAbsent(publisherUserId, id -> new ArrayList<>()).add(new TransactionHistory(offerName, amount, payout, 0));
    }

    public synchronized void suspendDevice(String publisherUserId) {
        suspended.add(publisherUserId);
    }
}
