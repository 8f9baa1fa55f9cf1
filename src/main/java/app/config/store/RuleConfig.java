package app.config.store;

import java.util.List;

import o00OoO00.OooOOOO.o0oOOooo.o00o0oo0.oOOOo0oo;

public final class RuleConfig {

    @oOOOo0oo("enable")
    private String enable;

    @oOOOo0oo("ruleOutList")
    private List<String> ruleOutList;

    @oOOOo0oo("delayRank")
    private List<RankDelay> delayRank;

    @oOOOo0oo("queryInvTime")
    private String queryInvTime;

    public final void setDelayRank(List<RankDelay> delayRank) {
        this.delayRank = delayRank;
    }
}
