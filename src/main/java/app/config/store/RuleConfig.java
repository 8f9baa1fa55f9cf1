/*
 * Rule settings parsed from JSON through Gson names; enable and queryInvTime are kept as raw
 * strings rather than as booleans or numbers.
 */
package app.config.store;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RuleConfig {

    @SerializedName("enable")
    private String enable;

    @SerializedName("ruleOutList")
    private List<String> ruleOutList;

    @SerializedName("delayRank")
    private List<RetryScheduler> delayRank;

    @SerializedName("queryInvTime")
    private String queryInvTime;

    /**
     * Stores the given reference as it is, with no copy; this replaces any parsed list, and null
     * is accepted.
     */
    public final void setDelayRank(List<RetryScheduler> delayRank) {
        this.delayRank = delayRank;
    }
}
