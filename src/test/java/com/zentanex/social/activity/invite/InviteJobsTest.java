/*
 * Checks the invite screens against a test server started once for the class. Each test signs in
 * with an invite balance of 50.00 and a bound Alipay account, and holds the server's record of
 * that user in me. Tests both stage that record and inspect it. The invite screen, binding an
 * inviter code, withdrawal with and without verification, binding Alipay, withdrawal records and
 * the rules page are each checked through what the server stores and what the screens show.
 */
package com.zentanex.social.activity.invite;

import static com.zentanex.social.activity.Screens.click;
import static com.zentanex.social.activity.Screens.openFromMe;
import static com.zentanex.social.activity.Screens.server;
import static com.zentanex.social.activity.Screens.shown;
import static com.zentanex.social.activity.Screens.text;
import static com.zentanex.social.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.activity.IdAuthActivity;
import com.zentanex.social.activity.Screens;
import com.zentanex.social.bat.R;

import java.io.IOException;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    private Map<String, String> me;

    @BeforeClass
    public static void startServer() throws IOException {
        Screens.startServer();
    }

    @Before
    public void signIn() {
        // Extra sign-in fields are given as name and value pairs.
        me = Screens.signIn("invite_money", "50.00", "alipay_account", "me@alipay", "alipay_realname", "张三");
    }

    private WithdrawalActivity openWithdrawal() {
        WithdrawalActivity withdrawal = (WithdrawalActivity) click(openFromMe("邀请好友"), R.id.withdrawal);
        // The withdrawal screen loads the balance from the server. Waiting for "50.00" makes sure
        // it has arrived before any input.
        waitFor(() -> text(withdrawal, R.id.money).equals("50.00"));
        return withdrawal;
    }

    @Test
    public void inviteScreenShowsTiersCodeAndInvitees() {
        // An invitee is another user whose inviter_id is this user's id.
        server.store.addUser("nickname", "阿花", "inviter_id", me.get("id"), "invite_time", String.valueOf(System.currentTimeMillis()));
        InviteActivity invite = (InviteActivity) openFromMe("邀请好友");
        waitFor(() -> text(invite, R.id.invite_code).equals(me.get("invite_code")));
        // One invitee gives the first reward tier the text 邀请1人.
        assertEquals("邀请1人", text(invite, R.id.reward_content1));
        invite.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the invite code in the clipboard as the first clip item.
        assertEquals(me.get("invite_code"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        invite.findViewById(R.id.invite_num).performClick();
        // Tapping the invite count reveals the invitee panel, whose list then loads one row.
        assertTrue(shown(invite.findViewById(R.id.invite_user_num)));
        RecyclerView invitees = invite.findViewById(R.id.recycler_invite_user_num);
        waitFor(() -> invitees.getAdapter() != null && invitees.getAdapter().getItemCount() == 1);
        assertEquals("1", text(invite, R.id.invite_total));
    }

    @Test
    public void bindingAnInviterCodeRecordsTheInviter() {
        // addUser returns the new record, including its invite_code, which is then typed in as the
        // code to bind.
        Map<String, String> inviter = server.store.addUser("nickname", "邀请人");
        EditInviteCodeActivity screen = (EditInviteCodeActivity) openFromMe("填写邀请码");
        ((EditText) screen.findViewById(R.id.invite_code)).setText(inviter.get("invite_code"));
        screen.findViewById(R.id.bind).performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(inviter.get("id"), me.get("inviter_id"));
    }

    @Test
    public void verifiedUserWithdrawsToTheBoundAlipayAccount() {
        // Verification is set on the server before the screen opens, so this withdrawal is not
        // turned away as in the unverified test below.
        server.store.set(me.get("id"), "name_authentication", "1");
        WithdrawalActivity withdrawal = openWithdrawal();
        assertEquals("me@alipay", text(withdrawal, R.id.user_account));
        // The test waits for the bound-account check to finish before withdrawing.
        waitFor(() -> withdrawal.isBound);
        ((EditText) withdrawal.findViewById(R.id.et_money)).setText("20");
        withdrawal.findViewById(R.id.withdrawal).performClick();
        waitFor(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.withdrawals.size());
        // The server takes the amount from the balance: 50.00 minus 20.00 leaves 30.00. The screen
        // then shows that balance and clears the amount field.
        assertEquals("30.00", me.get("invite_money"));
        waitFor(() -> text(withdrawal, R.id.money).equals("30.00"));
        assertEquals("", text(withdrawal, R.id.et_money));

        ((EditText) withdrawal.findViewById(R.id.et_money)).setText("40");
        withdrawal.findViewById(R.id.withdrawal).performClick();
        // A second request for 40 is more than the 30.00 left. It is refused with a toast, no new
        // withdrawal is stored, the balance stays, and the typed amount is kept.
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.withdrawals.size());
        assertEquals("30.00", text(withdrawal, R.id.money));
        assertEquals("40", text(withdrawal, R.id.et_money));
    }

    @Test
    public void withdrawalIsRefusedBeforeVerificationAndOffersIt() {
        WithdrawalActivity withdrawal = openWithdrawal();
        ((EditText) withdrawal.findViewById(R.id.et_money)).setText("20");
        withdrawal.findViewById(R.id.withdrawal).performClick();
        // Without verification, the tap opens a prompt instead of sending a request.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("完成真人认证才能提现哦~", ((android.widget.TextView) prompt.findViewById(R.id.dialog_content)).getText().toString());
        prompt.findViewById(R.id.ok).performClick();
        // The prompt's OK leads to the ID verification screen, while nothing is stored and the
        // balance stays 50.00.
        assertEquals(IdAuthActivity.class.getName(), shadowOf(withdrawal).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.store.withdrawals.isEmpty());
        assertEquals("50.00", me.get("invite_money"));
    }

    @Test
    public void bindingAnAlipayAccountShowsItOnTheWithdrawalScreen() {
        // An empty account makes the withdrawal screen offer the bind button.
        me.put("alipay_account", "");
        WithdrawalActivity withdrawal = openWithdrawal();
        assertTrue(shown(withdrawal.findViewById(R.id.bind_ali_account)));
        WithdrawalBindAccountActivity bind = (WithdrawalBindAccountActivity) click(withdrawal, R.id.bind_ali_account);
        ((EditText) bind.findViewById(R.id.account)).setText("new@alipay");
        ((EditText) bind.findViewById(R.id.name)).setText("李四");
        bind.findViewById(R.id.bind).performClick();
        waitFor(bind::isFinishing);
        assertEquals("new@alipay", me.get("alipay_account"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Neither the new account nor the real name may appear in any logged message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("new@alipay") || String.valueOf(log.msg).contains("李四")));
    }

    @Test
    public void withdrawalRecordsListTheUsersWithdrawals() {
        for (String money : new String[]{"10.00", "20.00"}) {
            // Two records with status "3" for this user are put on the server before the screen
            // opens.
            server.store.withdrawals.add(new java.util.HashMap<>(Map.of("user_id", me.get("id"), "money", money, "status", "3",
                    "createtime", String.valueOf(System.currentTimeMillis()))));
        }
        WithdrawalDetailActivity records = (WithdrawalDetailActivity) click(openWithdrawal(), R.id.detail);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The header shows 30.00, equal to the two records' amounts, 10.00 + 20.00.
        assertEquals("30.00", text(records, R.id.money));
    }

    @Test
    public void rulesPageShowsTheConfiguredRules() {
        WithdrawalRuleActivity rules = (WithdrawalRuleActivity) click(openWithdrawal(), R.id.withdrawal_rule);
        // The rules text comes from the server and is checked by its first line.
        waitFor(() -> text(rules, R.id.content).startsWith("1. 满10元可提现"));
    }
}
