/*
 * Holds fourteen shared O.a_2 wrappers, each built once at class load from a constant int, one
 * ButtonSlot or LabelContent instance, and false. Every shared ButtonSlot and LabelContent
 * instance is wrapped exactly once. PasteConfigContent passes PASTE_HINT_LABEL_CONTENT and
 * PASTE_BUTTON_CONTENT to its field and button.
 */
package app.vpn.ui;

/**
 * Composable lambda holders for the fixed button and label texts, one stable instance per site.
 */
public abstract class ScreenLambdas {
    /**
     * No two of the int keys in this class are equal.
     */
    public static final O.a_2 CHANGE_EMAIL_BUTTON_CONTENT =
            new O.a_2(-1674450231, ButtonSlot.ChangeEmailButton, false);

    public static final O.a_2 PASSWORD_LABEL_CONTENT =
            new O.a_2(2024688843, LabelContent.PasswordLabel, false);

    public static final O.a_2 EMAIL_LABEL_CONTENT =
            new O.a_2(-150346796, LabelContent.EmailLabel, false);

    public static final O.a_2 SIGN_OUT_BUTTON_CONTENT =
            new O.a_2(-755365106, ButtonSlot.SignOutButton, false);

    public static final O.a_2 ADD_DATA_BUTTON_CONTENT =
            new O.a_2(-1747500101, ButtonSlot.AddDataButton, false);

    public static final O.a_2 BACK_TO_PLANS_BUTTON_CONTENT =
            new O.a_2(-934667103, ButtonSlot.BackToPlansButton, false);

    public static final O.a_2 CANCEL_ORDER_BUTTON_CONTENT =
            new O.a_2(-1410231254, ButtonSlot.CancelOrderButton, false);

    public static final O.a_2 ADD_CONFIG_BUTTON_CONTENT =
            new O.a_2(1940719660, ButtonSlot.AddConfigButton, false);

    public static final O.a_2 SHOW_AGAIN_BUTTON_CONTENT =
            new O.a_2(693430947, ButtonSlot.ShowAgainButton, false);

    /**
     * Wraps ButtonSlot index 5, which is drawn inside the paste button of PasteConfigContent.
     */
    public static final O.a_2 PASTE_BUTTON_CONTENT =
            new O.a_2(169973364, ButtonSlot.PasteButton, false);

    /**
     * Wraps LabelContent index 3, the list of link schemes, which PasteConfigContent passes to its
     * text field.
     */
    public static final O.a_2 PASTE_HINT_LABEL_CONTENT =
            new O.a_2(-139569032, LabelContent.PasteHintLabel, false);

    public static final O.a_2 ADD_CONFIG_LABEL_CONTENT =
            new O.a_2(-1913066008, LabelContent.AddConfigLabel, false);

    public static final O.a_2 CANCEL_BUTTON_CONTENT =
            new O.a_2(-1201149811, ButtonSlot.CancelButton, false);

    public static final O.a_2 ADD_BUTTON_CONTENT =
            new O.a_2(1196320719, ButtonSlot.AddButton, false);
}
