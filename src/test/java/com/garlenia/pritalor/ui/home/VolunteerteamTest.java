/*
 * Logs in as RESIDENT, opens CivilizedpracticeActivity and its third tile, then works with the
 * volunteer team list of VolunteerteamListActivity. The list's first page has 10 rows and
 * load-more brings it to 12. From a row, VolunteerteamDetailsActivity takes an application through
 * a dialog form whose commit checks the fields one at a time. An open team admits at once and
 * flips the button to a leave action. A reviewed team marks the application as under review on the
 * details screen and, after a refresh, on its list row. The helpers row, field, text and button
 * read views by id.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.CivilizedpracticeActivity;
import com.garlenia.pritalor.ui.home.activity.VolunteerteamDetailsActivity;
import com.garlenia.pritalor.ui.home.activity.VolunteerteamListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Volunteer teams, opened from the hub's third tile: the paged list, a team's details,
 * applying (an open team admits at once, others review first) and leaving.
 */
public class VolunteerteamTest extends AppScenario {

    @Test
    public void joiningAnOpenTeamMakesAMemberWhoCanLeaveIt() {
        VolunteerteamListActivity teams = openTeams();
        RecyclerView list = teams.findViewById(R.id.rv_likelist);
        // Row 1 is the open team, with a size of 3 people.
        assertEquals("队伍规模：3人", text(row(list, 1), R.id.tv_limit_num));
        assertTrue(host.settleUntil(((SmartRefreshLayout) teams.findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        // Load-more adds the second page of 2 teams, 10 + 2 = 12.
        assertTrue(host.settleUntil(() -> list.getAdapter().getItemCount() == 12, 8000));

        row(list, 1).performClick();
        VolunteerteamDetailsActivity team = await(VolunteerteamDetailsActivity.class);
        // The members list is loaded once "志愿者3" shows.
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(team).contains("志愿者3"), 8000));
        team.findViewById(R.id.tv_nowrigster).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        field(form, R.id.et_username).setText("张明");
        field(form, R.id.et_idcardnum).setText("110101199001011234");
        // With only name and ID number filled, commit stops at the missing company.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请先输入公司", ShadowToast.getTextOfLatestToast());
        field(form, R.id.et_company).setText("东城区图书馆");
        form.findViewById(R.id.tv_commit).performClick();
        // The next check is the specialty, so the fields are validated in form order.
        assertEquals("请先输入特长", ShadowToast.getTextOfLatestToast());
        field(form, R.id.et_special).setText("摄影");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        // The agreement box is ticked before the last commit.
        form.findViewById(R.id.tv_commit).performClick();
        assertTrue(host.settleUntil(() -> "已加入队伍".equals(ShadowToast.getTextOfLatestToast()), 8000));
        team.finish();
        // Lets the details screen finish closing before the list row is tapped again.
        host.settle(900, 1500);

        // Opened again, the team counts the new member, who may leave.
        row(list, 1).performClick();
        VolunteerteamDetailsActivity member = await(VolunteerteamDetailsActivity.class);
        // Membership shows as the button turning to "退出队伍", and the new name appears among the
        // members.
        assertTrue(host.settleUntil(() -> "退出队伍".equals(button(member)), 8000));
        assertTrue(AppHost.visibleTexts(member).contains("张明"));
        member.findViewById(R.id.tv_nowrigster).performClick();
        // Leaving turns the button back to "申请加入" and removes the name.
        assertTrue(host.settleUntil(() -> "申请加入".equals(button(member))
                && !AppHost.visibleTexts(member).contains("张明"), 8000));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReviewedTeamKeepsTheApplicationUnderReview() {
        VolunteerteamListActivity teams = openTeams();
        RecyclerView list = teams.findViewById(R.id.rv_likelist);
        // Row 0 is a team that reviews applications before admitting.
        row(list, 0).performClick();
        VolunteerteamDetailsActivity team = await(VolunteerteamDetailsActivity.class);
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(team).contains("志愿者3"), 8000));
        team.findViewById(R.id.tv_nowrigster).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        field(form, R.id.et_username).setText("张明");
        field(form, R.id.et_idcardnum).setText("110101199001011234");
        field(form, R.id.et_company).setText("东城区图书馆");
        field(form, R.id.et_special).setText("摄影");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        form.findViewById(R.id.tv_commit).performClick();
        // The button shows "审核中" rather than a leave action.
        assertTrue(host.settleUntil(() -> "审核中".equals(button(team)), 8000));
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        team.finish();

        // A pull-to-refresh reloads the list so row 0 reflects the pending application.
        assertTrue(host.settleUntil(((SmartRefreshLayout) teams.findViewById(R.id.srl_refresh))::autoRefresh, 5000));
        assertTrue(host.settleUntil(() -> "审核中".equals(text(row(list, 0), R.id.tv_join)), 8000));
    }

    private VolunteerteamListActivity openTeams() {
        logIn(RESIDENT);
        host.start(new Intent(RuntimeEnvironment.getApplication(), CivilizedpracticeActivity.class));
        await(CivilizedpracticeActivity.class).findViewById(R.id.ly_tab3).performClick();
        VolunteerteamListActivity teams = await(VolunteerteamListActivity.class);
        RecyclerView list = teams.findViewById(R.id.rv_likelist);
        // Waits for the full first page of 10 teams.
        assertTrue(host.settleUntil(() -> list.getAdapter().getItemCount() == 10, 8000));
        return teams;
    }

    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling then stepping binds the row, so the view holder lookup does not return null.
        host.step();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static EditText field(Dialog form, int id) {
        return form.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String button(VolunteerteamDetailsActivity team) {
        return ((TextView) team.findViewById(R.id.tv_nowrigster)).getText().toString();
    }
}
