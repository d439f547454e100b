/*
 * Robolectric tests that type into the account screens' views and tap their buttons, then wait on
 * the main looper for the toast or started screen that the app's HTTP reply leads to.
 * signUpUntilSecondScreen fills the name screen and opens the SignupSecond it starts, fillSecond
 * submits that screen, and signUp runs both with a fresh address and waits for ChatBoarding. Every
 * test creates its own users through newEmail, so no test depends on accounts made by another.
 * What a screen stored is read back through SessionManager's preferences.
 */
package com.velnolio;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.velnolio.Retrofit.ApiClient;
import com.velnolio.activity.ChatBoarding;
import com.velnolio.activity.Dashboard;
import com.velnolio.activity.FirstScreen;
import com.velnolio.activity.ForgotPassword;
import com.velnolio.activity.ResetPass;
import com.velnolio.activity.SignUpFirst;
import com.velnolio.activity.SigninActivity;
import com.velnolio.activity.SignupSecond;
import com.velnolio.activity.View_profile;
import com.velnolio.activity.Webview;
import com.velnolio.helper.SessionManager;
import com.velnolio.retropack.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up, sign-in, password and account screens, through the real screens and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * The padded " Ada " checks trimming, because signUpStoresTheSession expects the "firstname"
     * extra to be "Ada". next opens SignupSecond with the intent the app started, so the returned
     * screen carries those extras.
     */
    private SignupSecond signUpUntilSecondScreen() {
        SignUpFirst first = open(SignUpFirst.class);
        type(first, R.id.edit_name, " Ada ");
        type(first, R.id.edit_surname, "Lovelace");
        tap(first, R.id.btn_next);
        return next(SignupSecond.class);
    }

    /**
     * The checkbox is set directly rather than tapped, so its state is exactly terms even when the
     * same screen is submitted several times in a row.
     */
    private void fillSecond(SignupSecond second, String email, String password, String confirmation, boolean terms) {
        type(second, R.id.edit_email, email);
        type(second, R.id.edit_pass, password);
        type(second, R.id.edit_con_pass, confirmation);
        ((CheckBox) second.findViewById(R.id.chkbox)).setChecked(terms);
        tap(second, R.id.btn_account);
    }

    /**
     * Opens a fresh sign-in screen on each call and returns without waiting; callers wait for the
     * toast or the next screen themselves.
     */
    private SigninActivity signIn(String email, String password) {
        SigninActivity signin = open(SigninActivity.class);
        type(signin, R.id.edit_email, email);
        type(signin, R.id.edit_pass, password);
        tap(signin, R.id.btn_login);
        return signin;
    }

    /**
     * Waiting for ChatBoarding makes sure the server accepted the account before the email is
     * handed back for a later sign-in.
     */
    private String signUp(String password) {
        String email = newEmail();
        fillSecond(signUpUntilSecondScreen(), email, password, password, true);
        next(ChatBoarding.class);
        return email;
    }

    /**
     * Reads a raw preference key. After sign-in, the "firstname" key is expected to hold the full
     * name "Ada Lovelace".
     */
    private static String session(String key) {
        return SessionManager.getSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void firstScreenOpensSignUpAndSignIn() {
        FirstScreen first = open(FirstScreen.class);
        tap(first, R.id.btn_account);
        // nextIntent only pops the started intent and never opens the screen, so each tap is
        // checked before the next one starts another screen.
        assertEquals(SignUpFirst.class.getName(), nextIntent().getComponent().getClassName());
        tap(first, R.id.login);
        assertEquals(SigninActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void signUpStoresTheSessionAndOpensTheOnboardingChat() {
        SignupSecond second = signUpUntilSecondScreen();
        assertEquals("Ada", second.getIntent().getStringExtra("firstname"));
        String email = newEmail();
        fillSecond(second, email, "secret1", "secret1", true);
        next(ChatBoarding.class);
        assertEquals("User Registered Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(email, new SessionManager(app).getemail());
        assertEquals("Ada", new SessionManager(app).getfirstname());
        // The id comes from the stub server's reply, so any positive value passes.
        assertTrue(new SessionManager(app).getuserId() > 0);
        assertTrue(SessionManager.isUserLoggedIn(app));
    }

    @Test
    public void signUpRefusesWhatItValidates() {
        SignUpFirst first = open(SignUpFirst.class);
        tap(first, R.id.btn_next);
        // With both fields empty, only the name error is checked; the surname error is checked
        // once a name is typed.
        assertEquals("Required", text(first, R.id.txt_errro_name));
        type(first, R.id.edit_name, "Ada");
        tap(first, R.id.btn_next);
        assertEquals("Required", text(first, R.id.txt_errro_surname));
        // Neither refused submit may start a screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        SignupSecond second = signUpUntilSecondScreen();
        fillSecond(second, "not-an-email", "secret1", "secret1", true);
        assertEquals(second.getString(R.string.msg_error_email), text(second, R.id.txt_errro_email));
        // A fresh address keeps the email valid, so "abc" fails only on length; "secret1", with
        // seven characters, passes elsewhere.
        fillSecond(second, newEmail(), "abc", "abc", true);
        assertEquals(second.getString(R.string.msg_pass_length), text(second, R.id.txt_errro_pass));
        fillSecond(second, newEmail(), "secret1", "secret2", true);
        assertEquals(second.getString(R.string.pass_mismatch), text(second, R.id.txt_errro_con_pass));
        fillSecond(second, newEmail(), "secret1", "secret1", false);
        assertEquals("Please agree to our Terms and Conditions", ShadowToast.getTextOfLatestToast());
        // Covers all four refused submits on the second screen, since next already consumed the
        // intent that opened it.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmailAlreadyRegisteredIsRefused() {
        String email = signUp("secret1");
        fillSecond(signUpUntilSecondScreen(), email, "secret1", "secret1", true);
        // The refusal comes back over HTTP, so the test waits for the toast instead of reading it
        // at once.
        waitForToast("You already register with us please login");
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() throws Exception {
        SignupSecond second = signUpUntilSecondScreen();
        second.findViewById(R.id.txt_term_condition).performClick();
        Intent terms = nextIntent();
        // The sign-up screen hands the terms link to another app as an ACTION_VIEW intent, while
        // the profile screen opens its links in the app's own Webview.
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://www.vendor.example/terms.html", terms.getDataString());

        // A stored session is needed before View_profile can be opened.
        signedIn();
        View_profile profile = open(View_profile.class);
        tap(profile, R.id.tv_privacy);
        Webview page = next(Webview.class);
        assertEquals("https://vendor.example/privacy.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(profile, R.id.tv_terms);
        page = next(Webview.class);
        assertEquals("https://www.vendor.example/terms.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void signInStoresTheSessionAndOpensTheDashboard() {
        String email = signUp("secret1");
        // Dropping the sign-up session means the values checked below can only have been stored by
        // the sign-in.
        SessionManager.clearPreference(app);
        signIn(email, "secret1");
        nextIs(Dashboard.class);
        assertEquals(email, session("email"));
        assertEquals("Ada Lovelace", session("firstname"));
        assertTrue(SessionManager.isUserLoggedIn(app));
        // This only shows that the stored value differs from the typed password.
        assertNotEquals("secret1", new SessionManager(app).getpassword());
    }

    @Test
    public void bothApiHostsAreReachedOverHttps() {
        // Clears the overrides that pointAtStubServer set, so each client is built from its
        // default base URL. Only the scheme is checked and no request is sent. The next @Before
        // sets both properties again.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
        assertTrue(ApiClient.getApiClient().baseUrl().isHttps());
        assertTrue(RetrofitClient.getClient().baseUrl().isHttps());
    }

    @Test
    public void accountScreensReportServerErrorsAndCloseTheirProgress() throws Exception {
        signedIn();
        // With no path given, every request gets HTTP 500. waitForReport then resets the toast, so
        // each "HTTP 500" it matches comes from the call just made.
        pointAtServerAnswering();
        signIn(newEmail(), "secret1");
        waitForReport("HTTP 500");
        fillSecond(signUpUntilSecondScreen(), newEmail(), "secret1", "secret1", true);
        waitForReport("HTTP 500");
        ForgotPassword forgot = open(ForgotPassword.class);
        type(forgot, R.id.edit_email, newEmail());
        tap(forgot, R.id.btn_reset_pass);
        // The forgot-password screen reports "Error Occured" where the other screens show "HTTP
        // 500".
        waitForReport("Error Occured");
        ResetPass reset = open(ResetPass.class);
        type(reset, R.id.edit_oldpass, "secret1");
        type(reset, R.id.edit_newpass, "newpass");
        tap(reset, R.id.btn_reset);
        waitForReport("HTTP 500");

        // An HTTP 200 reply whose success field is 503 must surface its message, just as a failed
        // status does.
        String down = "{\"success\":503,\"message\":\"Down for maintenance\"}";
        pointAtServerAnswering("login", down, "signup", down);
        signIn(newEmail(), "secret1");
        waitForReport("Down for maintenance");
        fillSecond(signUpUntilSecondScreen(), newEmail(), "secret1", "secret1", true);
        waitForReport("Down for maintenance");
    }

    /**
     * Works like next but does not open the screen; the array lets the lambda hand the popped
     * intent out.
     */
    private void nextIs(Class<?> screen) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void signInNamesWhatIsWrong() {
        SigninActivity signin = signIn("", "");
        assertEquals("Required", text(signin, R.id.txt_errro_email));
        signIn("bad", "x");
        // An address that was never registered is told to sign up first.
        signIn(newEmail(), "secret1");
        waitForToast("Please Signup First.");
        String email = signUp("secret1");
        signIn(email, "wrong1");
        waitForToast("Password not Match.");
    }

    @Test
    public void forgotPasswordMailsOnlyKnownUsers() {
        String email = signUp("secret1");
        ForgotPassword forgot = open(ForgotPassword.class);
        type(forgot, R.id.edit_email, email);
        tap(forgot, R.id.btn_reset_pass);
        waitForToast("Please Check your Email to change your password.");
        // The same screen is reused. Its toasts differ in text, so waitForToast's equality check
        // cannot match the earlier one.
        type(forgot, R.id.edit_email, newEmail());
        tap(forgot, R.id.btn_reset_pass);
        waitForToast("Error Occured");
        tap(forgot, R.id.login);
        assertEquals(SigninActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void accountShowsTheUserAndChangesThePassword() {
        String email = signUp("secret1");
        View_profile profile = open(View_profile.class);
        assertEquals("Ada", text(profile, R.id.edit_firstname));
        assertEquals("Lovelace", text(profile, R.id.edit_lastname));
        assertEquals(email, text(profile, R.id.edit_email));
        // The email can be shown but not edited.
        assertFalse(profile.findViewById(R.id.edit_email).isEnabled());
        tap(profile, R.id.btn_reset);
        ResetPass reset = next(ResetPass.class);
        tap(reset, R.id.btn_reset);
        assertEquals("Required", text(reset, R.id.txt_errro_old));
        type(reset, R.id.edit_oldpass, "wrong1");
        type(reset, R.id.edit_newpass, "newpass");
        tap(reset, R.id.btn_reset);
        // An empty old password is caught on the screen, while a wrong one is refused by the
        // server.
        waitForToast("Incorrect Password");
        type(reset, R.id.edit_oldpass, "secret1");
        type(reset, R.id.edit_newpass, "newpass");
        tap(reset, R.id.btn_reset);
        waitForToast("Password Updated");
        // Signing in with the new password shows the server stored the change.
        signIn(email, "newpass");
        nextIs(Dashboard.class);
    }

    @Test
    public void logoutClearsTheSession() {
        signUp("secret1");
        View_profile profile = open(View_profile.class);
        tap(profile, R.id.btn_logout);
        // Logout goes through a confirmation dialog; its positive button starts the sign-in
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        nextIs(SigninActivity.class);
        assertFalse(SessionManager.isUserLoggedIn(app));
    }

    @Test
    public void aDeletedAccountLeavesNoSessionAndCannotSignIn() {
        String email = signUp("secret1");
        View_profile profile = open(View_profile.class);
        tap(profile, R.id.btn_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("Account Deleted");
        nextIs(FirstScreen.class);
        assertFalse(SessionManager.isUserLoggedIn(app));
        signIn(email, "secret1");
        // The server still knows the deleted address and answers with its own message rather than
        // "Please Signup First.".
        waitForToast("Your account is deleted. Please contact to admin.");
    }
}
