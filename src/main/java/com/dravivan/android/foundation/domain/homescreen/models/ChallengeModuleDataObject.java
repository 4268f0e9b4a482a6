package com.dravivan.android.foundation.domain.homescreen.models;

import com.dravivan.android.foundation.models.BaseModuleDataObject;

/**
 * The home screen's challenge module (written from its callers: the home screen use case copies the
 * active challenge into it field by field, the challenge module view shows it and the home screen's
 * join dialog reads its name and challenge id).
 */
public class ChallengeModuleDataObject extends BaseModuleDataObject {
    public String hsChallengeId;
    public String name;
    public String status;
    public boolean joined;
    public int currentDay;
    public int daysToGo;
    public String startDate;
    public int totalMeditated;
    public int target;
    public String slug;

    public ChallengeModuleDataObject() {
        super(null, null, null, null);
    }

    public String getHsChallengeId() { return hsChallengeId; }
    public void setHsChallengeId(String hsChallengeId) { this.hsChallengeId = hsChallengeId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public boolean isJoined() { return joined; }
    public void setJoined(boolean joined) { this.joined = joined; }
    public int getCurrentDay() { return currentDay; }
    public void setCurrentDay(int currentDay) { this.currentDay = currentDay; }
    public int getDaysToGo() { return daysToGo; }
    public void setDaysToGo(int daysToGo) { this.daysToGo = daysToGo; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public int getTotalMeditated() { return totalMeditated; }
    public void setTotalMeditated(int totalMeditated) { this.totalMeditated = totalMeditated; }
    public int getTarget() { return target; }
    public void setTarget(int target) { this.target = target; }
    public String getSlug() { return slug; }
    public void setSlug(String slug) { this.slug = slug; }
}
