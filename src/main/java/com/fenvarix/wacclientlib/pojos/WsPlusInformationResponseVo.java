/*
 * Maps one JSON response object onto a flat Java bean. Gson matches each JSON key to the field
 * whose @SerializedName carries that exact text and writes the field reflectively, so decoding
 * never goes through the setters. Most fields are Strings whatever their keys suggest, so flags,
 * counts, identifiers, dates and coordinates reach callers as raw text that each use site must
 * parse or compare. status is the one Boolean, beacons a List of Beacon and low_review_email an
 * untyped Object. A key that is missing, or sent as JSON null, leaves its field null, and the
 * getter returns that null unchanged; toString gathers the fields into one line through
 * commons-lang ToStringBuilder, and no method depends on another being called first.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class WsPlusInformationResponseVo {

    @SerializedName("added_service_confirmations")
    @Expose
    private String addedServiceConfirmations;

    /**
     * Flags like this one are text, so the caller's test decides what counts as on.
     * Boolean.parseBoolean("true") is true, but Boolean.parseBoolean("1") and
     * Boolean.parseBoolean(null) are both false, and "1".equals(value) is false when the value is
     * "true". Nothing in this class normalises the convention, so every use site has to match
     * whatever form the payload uses.
     */
    @SerializedName("allow_newclients_onlinebooking")
    @Expose
    private String allowNewclientsOnlinebooking;

    /**
     * Like the other *_arn values (android_arn, apple_arn, push_topic_arn and the three
     * staffapp_*_arn keys), this is opaque text. The class neither validates nor combines them, so
     * each one is read through its own getter and may be null independently of the rest.
     */
    @SerializedName("amazon_arn")
    @Expose
    private String amazonArn;

    /**
     * The app identifiers sit in four separate keys: android_app_id and apple_app_id here, and
     * staff_android_appid and staff_apple_appid further down, the last two written without an
     * underscore before "appid". A lookup by platform has to pick the right getter itself, because
     * nothing here maps a platform to a field.
     */
    @SerializedName("android_app_id")
    @Expose
    private String androidAppId;

    @SerializedName("android_arn")
    @Expose
    private String androidArn;

    @SerializedName("app_annie_android_product_id")
    @Expose
    private String appAnnieAndroidProductId;

    /**
     * app_launch_enabled and app_launch_setting_enabled are separate keys with separate fields,
     * and this class keeps no relation between them. A caller that needs both conditions must test
     * both strings, and either one may be null while the other is set.
     */
    @SerializedName("app_launch_enabled")
    @Expose
    private String appLaunchEnabled;

    @SerializedName("app_launch_setting_enabled")
    @Expose
    private String appLaunchSettingEnabled;

    /**
     * An identifier kept as text. Integer.parseInt throws NumberFormatException for null, for ""
     * and for "12.0" when the payload wrote the number that way. Code that converts this value, or
     * any other numeric-looking field here, needs to guard those cases.
     */
    @SerializedName("app_launch_template_id")
    @Expose
    private String appLaunchTemplateId;

    @SerializedName("apple_app_id")
    @Expose
    private String appleAppId;

    @SerializedName("apple_arn")
    @Expose
    private String appleArn;

    @SerializedName("appointment_request_sms")
    @Expose
    private String appointmentRequestSms;

    /**
     * Because the field is declared as String, this key must arrive as a JSON scalar or null. If
     * the payload sends a JSON array or object here, Gson aborts the whole fromJson call with
     * JsonSyntaxException rather than skipping this one field, and no part of the response is
     * returned.
     */
    @SerializedName("appointment_types")
    @Expose
    private String appointmentTypes;

    @SerializedName("appointments_color")
    @Expose
    private String appointmentsColor;

    /**
     * A count held as text: "25" becomes 25 through Integer.parseInt. appointments_limit,
     * staff_appointments_limit and staffapp_appointments_limit are three independent keys. This
     * class does not relate them or fall back from one to another, so a null in one says nothing
     * about the others.
     */
    @SerializedName("appointments_limit")
    @Expose
    private String appointmentsLimit;

    /**
     * Date keys such as this one, client_last_update_date and the config_/salon_ create and update
     * dates, are stored exactly as received. No parsing or time-zone handling happens here, and
     * salon_time_zone is a separate field that nothing in this class combines with them, so any
     * comparison or formatting is the caller's job.
     */
    @SerializedName("appt_last_update_date")
    @Expose
    private String apptLastUpdateDate;

    /**
     * appt_reminder and appt_reminder_text are decoded independently. A payload can carry the text
     * while the other key is missing, or the reverse, and this class does not reconcile them.
     */
    @SerializedName("appt_reminder")
    @Expose
    private String apptReminder;

    @SerializedName("appt_reminder_text")
    @Expose
    private String apptReminderText;

    @SerializedName("background_images_enabled")
    @Expose
    private String backgroundImagesEnabled;

    @SerializedName("background_optin_color")
    @Expose
    private String backgroundOptinColor;

    /**
     * The explicit null initializer means an absent "beacons" key leaves this field null, not an
     * empty list, so callers that iterate must null-check first. A JSON [] yields an empty list,
     * and a JSON array yields a list that Gson builds itself (an ArrayList for a List-typed
     * field). Each element is filled through Beacon's own field mapping.
     */
    @SerializedName("beacons")
    @Expose
    private List<Beacon> beacons = null;

    /**
     * The three birthday_email_template_* keys (enabled, id and monthly_enabled) are separate
     * strings. A template id can be present while either switch is null, and nothing here enforces
     * a combination.
     */
    @SerializedName("birthday_email_template_enabled")
    @Expose
    private String birthdayEmailTemplateEnabled;

    @SerializedName("birthday_email_template_id")
    @Expose
    private String birthdayEmailTemplateId;

    @SerializedName("birthday_email_template_monthly_enabled")
    @Expose
    private String birthdayEmailTemplateMonthlyEnabled;

    /**
     * The email and SMS variants of this setting come from two keys with no link between them, so
     * each has to be read on its own.
     */
    @SerializedName("block_email_confirmation_cancellations")
    @Expose
    private String blockEmailConfirmationCancellations;

    @SerializedName("block_sms_confirmation_cancellations")
    @Expose
    private String blockSmsConfirmationCancellations;

    /**
     * Unlike most keys here, this one is camelCase ("blockedDays"). Gson matching is
     * case-sensitive, so "blocked_days" in a payload would not bind and the field would stay null.
     * Because the field is a String, a list of days must arrive already joined into one string.
     */
    @SerializedName("blockedDays")
    @Expose
    private String blockedDays;

    @SerializedName("booker")
    @Expose
    private String booker;

    /**
     * The key ends in an uppercase "ID". Since matching is exact, "booker_locationId" or
     * "booker_location_id" would leave this field null without any error.
     */
    @SerializedName("booker_locationID")
    @Expose
    private String bookerLocationID;

    @SerializedName("booking_push")
    @Expose
    private String bookingPush;

    @SerializedName("cafeteria_email")
    @Expose
    private String cafeteriaEmail;

    /**
     * cancel_appt, cancel_appt_web, show_cancel_appt and putCancelAppointmentStatus are four
     * separate keys whose names mention cancelling. This class gives none of them precedence over
     * another, so code that decides behaviour must choose which to consult.
     */
    @SerializedName("cancel_appt")
    @Expose
    private String cancelAppt;

    @SerializedName("cancel_appt_web")
    @Expose
    private String cancelApptWeb;

    @SerializedName("cancelation_appt_email")
    @Expose
    private String cancelationApptEmail;

    @SerializedName("charge_online_booking")
    @Expose
    private String chargeOnlineBooking;

    @SerializedName("chat_type")
    @Expose
    private String chatType;

    @SerializedName("checking_enabled")
    @Expose
    private String checkingEnabled;

    /**
     * The put-to-sdk family uses mixed word order in its keys (client_formula_info_put_to_sdk,
     * client_info_put_to_sdk, gift_card_put_to_sdk, put_client_points_to_sdk, put_to_sdk). Each
     * annotation has to keep its own spelling, and each value is read separately.
     */
    @SerializedName("client_formula_info_put_to_sdk")
    @Expose
    private String clientFormulaInfoPutToSdk;

    @SerializedName("client_info_put_to_sdk")
    @Expose
    private String clientInfoPutToSdk;

    @SerializedName("client_last_update_date")
    @Expose
    private String clientLastUpdateDate;

    /**
     * The twelve config_* keys sit in the same flat object as the salon_* keys, so this class
     * draws no boundary between the two groups. geofence_radius and hours_status are unprefixed
     * keys that are decoded the same way.
     */
    @SerializedName("config_aboutus")
    @Expose
    private String configAboutus;

    /**
     * Because the field is a single String, several phone numbers can only arrive joined into one
     * string. Splitting them is left to callers, and no separator is fixed here.
     */
    @SerializedName("config_alternate_phones")
    @Expose
    private String configAlternatePhones;

    @SerializedName("config_contactus")
    @Expose
    private String configContactus;

    @SerializedName("config_create_date")
    @Expose
    private String configCreateDate;

    @SerializedName("config_emailid")
    @Expose
    private String configEmailid;

    /**
     * config_geofence and geofence_radius are separate keys. The radius is text, so
     * Double.parseDouble("150") gives 150.0, while a null or non-numeric value throws before any
     * geometry can use it.
     */
    @SerializedName("config_geofence")
    @Expose
    private String configGeofence;

    @SerializedName("config_hours")
    @Expose
    private String configHours;

    /**
     * Identifiers in this class (config_id, salon_id, stx_salon_id, rosy_salon_id,
     * booker_locationID and others) are Strings. They must be compared with equals, because ==
     * compares references and is false for equal text decoded into different instances.
     */
    @SerializedName("config_id")
    @Expose
    private String configId;

    @SerializedName("config_phone")
    @Expose
    private String configPhone;

    @SerializedName("config_status")
    @Expose
    private String configStatus;

    @SerializedName("config_texting_message")
    @Expose
    private String configTextingMessage;

    @SerializedName("config_update_date")
    @Expose
    private String configUpdateDate;

    @SerializedName("confirmation_email_message")
    @Expose
    private String confirmationEmailMessage;

    /**
     * Kept as text, so leading zeros in the value survive. Converting to a number would drop them:
     * "007" becomes 7.
     */
    @SerializedName("confirmation_number")
    @Expose
    private String confirmationNumber;

    @SerializedName("confirmation_text_message")
    @Expose
    private String confirmationTextMessage;

    @SerializedName("confirmations_to_donotconfirm")
    @Expose
    private String confirmationsToDonotconfirm;

    /**
     * A numeric-looking value kept as text. new BigDecimal("12.50") keeps the scale of two,
     * whereas Double.parseDouble gives 12.5. new BigDecimal("") throws NumberFormatException and
     * new BigDecimal(null) throws NullPointerException, so callers converting it need both checks.
     */
    @SerializedName("credit")
    @Expose
    private String credit;

    /**
     * day_stylist, day_stylist_id, day_stylist_per_client_status and day_stylist_type are four
     * unconnected strings. An id can be present while the other three are null.
     */
    @SerializedName("day_stylist")
    @Expose
    private String dayStylist;

    @SerializedName("day_stylist_id")
    @Expose
    private String dayStylistId;

    @SerializedName("day_stylist_per_client_status")
    @Expose
    private String dayStylistPerClientStatus;

    @SerializedName("day_stylist_type")
    @Expose
    private String dayStylistType;

    @SerializedName("dm_stylist_status")
    @Expose
    private String dmStylistStatus;

    @SerializedName("email_filters")
    @Expose
    private String emailFilters;

    /**
     * The email-market keys include email_market, email_market_day, email_market_list_id,
     * email_market_new, email_market_newsleter_list_id and email_market_status, plus
     * emailmarket_optin_email_status with no underscore after "email". Each annotation must keep
     * that exact spelling to bind.
     */
    @SerializedName("email_market")
    @Expose
    private String emailMarket;

    @SerializedName("email_market_day")
    @Expose
    private String emailMarketDay;

    @SerializedName("email_market_list_id")
    @Expose
    private String emailMarketListId;

    @SerializedName("email_market_new")
    @Expose
    private String emailMarketNew;

    @SerializedName("email_market_newsleter_list_id")
    @Expose
    private String emailMarketNewsleterListId;

    @SerializedName("email_market_status")
    @Expose
    private String emailMarketStatus;

    /**
     * email_push and email_push_days arrive separately. The day count is text, so arithmetic needs
     * Integer.parseInt and a null check first.
     */
    @SerializedName("email_push")
    @Expose
    private String emailPush;

    @SerializedName("email_push_days")
    @Expose
    private String emailPushDays;

    @SerializedName("email_templates_enabled")
    @Expose
    private String emailTemplatesEnabled;

    @SerializedName("emailmarket_optin_email_status")
    @Expose
    private String emailmarketOptinEmailStatus;

    @SerializedName("envision")
    @Expose
    private String envision;

    /**
     * URL keys (facebook_url, google_plus_url, instagram_url, pinterest_url, twitter_url,
     * youtube_url, website_url, salon_url and others) are stored unchecked. new URI(value) throws
     * URISyntaxException on malformed text, and nothing here validates a value before it is handed
     * out.
     */
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;

    @SerializedName("feedback_enabled")
    @Expose
    private String feedbackEnabled;

    @SerializedName("gaid")
    @Expose
    private String gaid;

    /**
     * gc_drawer_id, gc_employee_id and gc_payment_type_id are separate identifier strings. A
     * caller that needs all three must check each one for null.
     */
    @SerializedName("gc_drawer_id")
    @Expose
    private String gcDrawerId;

    @SerializedName("gc_employee_id")
    @Expose
    private String gcEmployeeId;

    @SerializedName("gc_payment_type_id")
    @Expose
    private String gcPaymentTypeId;

    @SerializedName("geofence_radius")
    @Expose
    private String geofenceRadius;

    @SerializedName("gift_card_put_to_sdk")
    @Expose
    private String giftCardPutToSdk;

    /**
     * Gift-card keys mix "gift_card" and "giftcards" stems (gift_card_put_voucher, gift_card_url,
     * giftcards_enabled, giftcards_payment_gateway, giftcards_type). A search for one spelling
     * misses the others.
     */
    @SerializedName("gift_card_put_voucher")
    @Expose
    private String giftCardPutVoucher;

    @SerializedName("gift_card_url")
    @Expose
    private String giftCardUrl;

    @SerializedName("giftcards_enabled")
    @Expose
    private String giftcardsEnabled;

    @SerializedName("giftcards_payment_gateway")
    @Expose
    private String giftcardsPaymentGateway;

    @SerializedName("giftcards_type")
    @Expose
    private String giftcardsType;

    @SerializedName("glamour_images_tnc")
    @Expose
    private String glamourImagesTnc;

    @SerializedName("google_plus_url")
    @Expose
    private String googlePlusUrl;

    @SerializedName("has_website")
    @Expose
    private String hasWebsite;

    @SerializedName("have_checked_in_station_system")
    @Expose
    private String haveCheckedInStationSystem;

    @SerializedName("hours_status")
    @Expose
    private String hoursStatus;

    /**
     * Holds whatever text the payload puts under "image". Nothing here fetches, decodes or checks
     * it.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("incoming_sms_response")
    @Expose
    private String incomingSmsResponse;

    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;

    @SerializedName("integration")
    @Expose
    private String integration;

    /**
     * Although the key starts with "is_", the field is a String, so the JavaBean boolean "is"
     * getter form does not apply. The getter is getIsAlexaEnabled, which bean introspection
     * reports as the property "isAlexaEnabled".
     */
    @SerializedName("is_alexa_enabled")
    @Expose
    private String isAlexaEnabled;

    @SerializedName("is_billing_show_for_user")
    @Expose
    private String isBillingShowForUser;

    @SerializedName("is_client_notes")
    @Expose
    private String isClientNotes;

    @SerializedName("is_directory")
    @Expose
    private String isDirectory;

    /**
     * Another "is_" key held as text. Callers must decide which strings mean true, as described
     * for the flag fields above.
     */
    @SerializedName("is_master_location")
    @Expose
    private String isMasterLocation;

    @SerializedName("last_minute_appt_type")
    @Expose
    private String lastMinuteApptType;

    @SerializedName("location_name")
    @Expose
    private String locationName;

    @SerializedName("lottery_type")
    @Expose
    private String lotteryType;

    /**
     * The only Object field, so Gson picks the runtime type from the JSON shape: a string gives
     * String, a number gives Double (5 becomes 5.0), true or false gives Boolean, an object gives
     * a Map and an array gives a List. Callers need instanceof checks before they cast.
     */
    @SerializedName("low_review_email")
    @Expose
    private Object lowReviewEmail;

    @SerializedName("loyalty_employe_permission")
    @Expose
    private String loyaltyEmployePermission;

    @SerializedName("loyalty_enabled")
    @Expose
    private String loyaltyEnabled;

    /**
     * Points held as text. Integer.parseInt("120") is 120, but a decimal such as "120.5" throws,
     * so a caller that does not know the form may need Double.parseDouble or BigDecimal.
     */
    @SerializedName("loyalty_points")
    @Expose
    private String loyaltyPoints;

    @SerializedName("meevo_enabled")
    @Expose
    private String meevoEnabled;

    /**
     * "message" here and "msg" further down are two distinct keys, each with its own field. This
     * class does not merge them, and a payload can fill one, both or neither.
     */
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("mikal")
    @Expose
    private String mikal;

    /**
     * Version strings compare as text here. "10".compareTo("9") is negative because '1' sorts
     * before '9', so ordering versions needs the parts split and compared as numbers. The same
     * applies to software_version.
     */
    @SerializedName("mill_sdk_version")
    @Expose
    private String millSdkVersion;

    @SerializedName("millennium_enabled")
    @Expose
    private String millenniumEnabled;

    @SerializedName("mindbody")
    @Expose
    private String mindbody;

    @SerializedName("mobile_iframe")
    @Expose
    private String mobileIframe;

    /**
     * Separate from "message": both fields are read only through their own getters and printed
     * under their own labels in toString.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("new_reports_url")
    @Expose
    private String newReportsUrl;

    /**
     * The seven ob_* keys are decoded one by one. ob_cancel_hours is a count kept as text, so "24"
     * needs Integer.parseInt before any time arithmetic, and a null there throws
     * NumberFormatException.
     */
    @SerializedName("ob_cancel_hours")
    @Expose
    private String obCancelHours;

    @SerializedName("ob_client_sendemail")
    @Expose
    private String obClientSendemail;

    @SerializedName("ob_client_sendpush")
    @Expose
    private String obClientSendpush;

    @SerializedName("ob_client_sendtext")
    @Expose
    private String obClientSendtext;

    @SerializedName("ob_salon_sendemail")
    @Expose
    private String obSalonSendemail;

    @SerializedName("ob_service_zero_show")
    @Expose
    private String obServiceZeroShow;

    @SerializedName("ob_sorting_staff")
    @Expose
    private String obSortingStaff;

    /**
     * online_booking_url is underscored, while onlinebooking_terms and onlinebooking_type are not.
     * Each annotation must keep its own form for the key to bind.
     */
    @SerializedName("online_booking_url")
    @Expose
    private String onlineBookingUrl;

    @SerializedName("onlinebooking_terms")
    @Expose
    private String onlinebookingTerms;

    @SerializedName("onlinebooking_type")
    @Expose
    private String onlinebookingType;

    @SerializedName("optin_confirmation_enabled")
    @Expose
    private String optinConfirmationEnabled;

    @SerializedName("optin_send_email")
    @Expose
    private String optinSendEmail;

    @SerializedName("optin_send_sms")
    @Expose
    private String optinSendSms;

    /**
     * "package" is a reserved word in Java and cannot name a field, so the field is _package while
     * the annotation still binds the JSON key "package". The accessors are getPackage and
     * setPackage, without the underscore, but toString labels the value "_package".
     */
    @SerializedName("package")
    @Expose
    private String _package;

    @SerializedName("paytrace_customer_id")
    @Expose
    private String paytraceCustomerId;

    @SerializedName("pinterest_url")
    @Expose
    private String pinterestUrl;

    @SerializedName("push_topic_arn")
    @Expose
    private String pushTopicArn;

    /**
     * Another camelCase key ("putCancelAppointmentStatus") among the snake_case ones. The exact
     * case is required for Gson to bind it.
     */
    @SerializedName("putCancelAppointmentStatus")
    @Expose
    private String putCancelAppointmentStatus;

    @SerializedName("put_client_points_to_sdk")
    @Expose
    private String putClientPointsToSdk;

    @SerializedName("put_to_biz")
    @Expose
    private String putToBiz;

    @SerializedName("put_to_iris")
    @Expose
    private String putToIris;

    @SerializedName("put_to_sdk")
    @Expose
    private String putToSdk;

    @SerializedName("referral_faq")
    @Expose
    private String referralFaq;

    @SerializedName("referrals_enabled")
    @Expose
    private String referralsEnabled;

    @SerializedName("referrals_type")
    @Expose
    private String referralsType;

    /**
     * A day count held as text, like the other *_days keys. "3" must be parsed before use, and
     * nothing here checks the range or sign of the value.
     */
    @SerializedName("remainders_sent_duration_days")
    @Expose
    private String remaindersSentDurationDays;

    @SerializedName("reports")
    @Expose
    private String reports;

    @SerializedName("reports_url")
    @Expose
    private String reportsUrl;

    /**
     * review_enabled here, reviews_enable and review_option further on, and
     * salon_review_auto_approval and salon_review_time are all independent keys. This class does
     * not combine them into one review setting.
     */
    @SerializedName("review_enabled")
    @Expose
    private String reviewEnabled;

    @SerializedName("review_option")
    @Expose
    private String reviewOption;

    @SerializedName("reviews_enable")
    @Expose
    private String reviewsEnable;

    @SerializedName("rosy")
    @Expose
    private String rosy;

    @SerializedName("rosy_salon_id")
    @Expose
    private String rosySalonId;

    /**
     * The address is split across salon_address, salon_city, salon_state and salon_zip, each of
     * which can be null on its own. Formatting a full address is left to callers, and keeping the
     * zip as text preserves leading zeros such as "02134".
     */
    @SerializedName("salon_address")
    @Expose
    private String salonAddress;

    @SerializedName("salon_biz")
    @Expose
    private String salonBiz;

    @SerializedName("salon_city")
    @Expose
    private String salonCity;

    @SerializedName("salon_client_relations")
    @Expose
    private String salonClientRelations;

    @SerializedName("salon_code")
    @Expose
    private String salonCode;

    @SerializedName("salon_contact_no")
    @Expose
    private String salonContactNo;

    @SerializedName("salon_create_date")
    @Expose
    private String salonCreateDate;

    @SerializedName("salon_email_id")
    @Expose
    private String salonEmailId;

    @SerializedName("salon_friendly_name")
    @Expose
    private String salonFriendlyName;

    @SerializedName("salon_hours_timing")
    @Expose
    private String salonHoursTiming;

    /**
     * salon_id is one of several identifier keys. Text equality, not numeric parsing, is the
     * comparison that works whatever characters the value contains.
     */
    @SerializedName("salon_id")
    @Expose
    private String salonId;

    @SerializedName("salon_iris")
    @Expose
    private String salonIris;

    /**
     * A coordinate kept as text. Double.parseDouble("40.7") gives 40.7, a null throws
     * NullPointerException and "" throws NumberFormatException. salon_longitude is decoded
     * separately, so one can be null while the other is set.
     */
    @SerializedName("salon_latitude")
    @Expose
    private String salonLatitude;

    @SerializedName("salon_leprechaun")
    @Expose
    private String salonLeprechaun;

    @SerializedName("salon_logo")
    @Expose
    private String salonLogo;

    /**
     * Longitude is read independently of latitude, so code that needs a point must check both
     * fields before parsing either.
     */
    @SerializedName("salon_longitude")
    @Expose
    private String salonLongitude;

    @SerializedName("salon_name")
    @Expose
    private String salonName;

    /**
     * Stored exactly as received. Nothing in this class transforms the value, and toString
     * includes it under "salonPushCertificate".
     */
    @SerializedName("salon_push_certificate")
    @Expose
    private String salonPushCertificate;

    @SerializedName("salon_push_mode")
    @Expose
    private String salonPushMode;

    @SerializedName("salon_review_auto_approval")
    @Expose
    private String salonReviewAutoApproval;

    @SerializedName("salon_review_time")
    @Expose
    private String salonReviewTime;

    @SerializedName("salon_sms_username")
    @Expose
    private String salonSmsUsername;

    @SerializedName("salon_spa")
    @Expose
    private String salonSpa;

    /**
     * Kept as text. Nothing here maps it to java.time.DayOfWeek or a number, so any calendar logic
     * must first decide how to interpret it.
     */
    @SerializedName("salon_start_day_of_week")
    @Expose
    private String salonStartDayOfWeek;

    @SerializedName("salon_state")
    @Expose
    private String salonState;

    @SerializedName("salon_status")
    @Expose
    private String salonStatus;

    /**
     * Raw text. If a caller treats it as a zone id, ZoneId.of throws DateTimeException for text it
     * does not recognise and NullPointerException for null, so conversion needs a guard.
     */
    @SerializedName("salon_time_zone")
    @Expose
    private String salonTimeZone;

    @SerializedName("salon_update_date")
    @Expose
    private String salonUpdateDate;

    @SerializedName("salon_url")
    @Expose
    private String salonUrl;

    @SerializedName("salon_zip")
    @Expose
    private String salonZip;

    /**
     * camelCase key ("salonbizEndingTime"), unlike salonbiz_legacy and salonbiz_new below it. The
     * three are read separately.
     */
    @SerializedName("salonbizEndingTime")
    @Expose
    private String salonbizEndingTime;

    @SerializedName("salonbiz_legacy")
    @Expose
    private String salonbizLegacy;

    @SerializedName("salonbiz_new")
    @Expose
    private String salonbizNew;

    @SerializedName("salonslug")
    @Expose
    private String salonslug;

    @SerializedName("salonslug_status")
    @Expose
    private String salonslugStatus;

    @SerializedName("send_staff_app_push_badge")
    @Expose
    private String sendStaffAppPushBadge;

    @SerializedName("send_text_enhanced")
    @Expose
    private String sendTextEnhanced;

    @SerializedName("send_texting_enabled")
    @Expose
    private String sendTextingEnabled;

    @SerializedName("seo_enabled")
    @Expose
    private String seoEnabled;

    /**
     * server_url, server_appointments_url, reports_url and new_reports_url arrive as independent
     * strings. Nothing here derives one from another or joins a base with a path.
     */
    @SerializedName("server_appointments_url")
    @Expose
    private String serverAppointmentsUrl;

    @SerializedName("server_url")
    @Expose
    private String serverUrl;

    @SerializedName("service_optin_list")
    @Expose
    private String serviceOptinList;

    @SerializedName("service_retail_reports_enabled")
    @Expose
    private String serviceRetailReportsEnabled;

    /**
     * The show_* keys are separate strings with no shared default. An absent key leaves its field
     * null, which callers must treat explicitly rather than as false.
     */
    @SerializedName("show_active_clients")
    @Expose
    private String showActiveClients;

    @SerializedName("show_add_client_in_staff_app")
    @Expose
    private String showAddClientInStaffApp;

    @SerializedName("show_beverages")
    @Expose
    private String showBeverages;

    @SerializedName("show_cancel_appt")
    @Expose
    private String showCancelAppt;

    @SerializedName("show_chat_stylistapp")
    @Expose
    private String showChatStylistapp;

    @SerializedName("show_leaderboard")
    @Expose
    private String showLeaderboard;

    /**
     * show_leaderboard and show_leaderboard_number are separate values. The number is text and
     * needs parsing, and it can be present while the flag is null.
     */
    @SerializedName("show_leaderboard_number")
    @Expose
    private String showLeaderboardNumber;

    @SerializedName("show_lottery")
    @Expose
    private String showLottery;

    @SerializedName("show_mill_formula_notes")
    @Expose
    private String showMillFormulaNotes;

    @SerializedName("show_next_appointment_other_staff")
    @Expose
    private String showNextAppointmentOtherStaff;

    @SerializedName("show_reschedule_appt")
    @Expose
    private String showRescheduleAppt;

    @SerializedName("show_to_employee")
    @Expose
    private String showToEmployee;

    @SerializedName("sms_marketing")
    @Expose
    private String smsMarketing;

    @SerializedName("sms_marketing_terms")
    @Expose
    private String smsMarketingTerms;

    @SerializedName("sms_number")
    @Expose
    private String smsNumber;

    /**
     * A version kept as text. Comparing it to another version has the ordering issue noted for
     * mill_sdk_version.
     */
    @SerializedName("software_version")
    @Expose
    private String softwareVersion;

    /**
     * The staff app ids use "appid" with no underscore. This spelling differs from android_app_id
     * and apple_app_id, and the annotation must keep it exactly.
     */
    @SerializedName("staff_android_appid")
    @Expose
    private String staffAndroidAppid;

    @SerializedName("staff_apple_appid")
    @Expose
    private String staffAppleAppid;

    /**
     * A day count as text, decoded independently of staff_appointments_limit.
     */
    @SerializedName("staff_appointment_days")
    @Expose
    private String staffAppointmentDays;

    @SerializedName("staff_appointments_limit")
    @Expose
    private String staffAppointmentsLimit;

    @SerializedName("staff_funnyimage_enabled")
    @Expose
    private String staffFunnyimageEnabled;

    @SerializedName("staff_goals_module")
    @Expose
    private String staffGoalsModule;

    @SerializedName("staff_passcode_access_enabled")
    @Expose
    private String staffPasscodeAccessEnabled;

    @SerializedName("staffapp_amazon_arn")
    @Expose
    private String staffappAmazonArn;

    @SerializedName("staffapp_android_arn")
    @Expose
    private String staffappAndroidArn;

    @SerializedName("staffapp_apple_arn")
    @Expose
    private String staffappAppleArn;

    @SerializedName("staffapp_appointments_limit")
    @Expose
    private String staffappAppointmentsLimit;

    /**
     * The only Boolean scalar, and boxed, so it is null when "status" is absent or JSON null.
     * Unboxing it in if (vo.getStatus()) then throws NullPointerException, whereas
     * Boolean.TRUE.equals(vo.getStatus()) is false for null and never throws.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * A separate String key with no tie to the Boolean status field. A payload can carry either
     * one without the other.
     */
    @SerializedName("status_watch")
    @Expose
    private String statusWatch;

    @SerializedName("stx_salon_id")
    @Expose
    private String stxSalonId;

    @SerializedName("stx_software")
    @Expose
    private String stxSoftware;

    @SerializedName("team_commission")
    @Expose
    private String teamCommission;

    /**
     * texting_days, texting_enabled, send_texting_enabled, texting_recomm_enabled and
     * send_text_enhanced are independent keys. This class ranks none of them above another.
     */
    @SerializedName("texting_days")
    @Expose
    private String textingDays;

    @SerializedName("texting_enabled")
    @Expose
    private String textingEnabled;

    @SerializedName("texting_recomm_enabled")
    @Expose
    private String textingRecommEnabled;

    /**
     * Kept as text, and no unit is attached here. A caller must parse it and apply whatever unit
     * its own code assumes.
     */
    @SerializedName("time_interval")
    @Expose
    private String timeInterval;

    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;

    @SerializedName("update_staff_access")
    @Expose
    private String updateStaffAccess;

    /**
     * mobile_iframe and website_iframe hold markup or text exactly as received. Nothing here
     * escapes or checks the content before a getter returns it.
     */
    @SerializedName("website_iframe")
    @Expose
    private String websiteIframe;

    @SerializedName("website_template")
    @Expose
    private String websiteTemplate;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    /**
     * Gson finds fields by annotation, not by position, so a new field can be added anywhere in
     * this list. toString, however, prints only the fields named in its append chain, so a new
     * field needs its own append there to show up.
     */
    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;


    /**
     * Builds the text with ToStringBuilder's default style: the class name and identity hash code,
     * then name=value pairs in brackets, with null printed as <null>. The pairs follow this append
     * order, not the field declaration order. The labels are string literals, so renaming a field
     * does not update its label. beacons is printed through List.toString, which calls each
     * Beacon's toString, and lowReviewEmail through the toString of whatever type Gson chose for
     * it.
     */
    @Override
    public String toString() {
        // A new builder is created on every call, so each toString walks the whole chain again.
        // Because the prefix comes from the identity hash code, two instances with equal content
        // still print differently.
        return new ToStringBuilder(this)
                .append("salonId", salonId)
                .append("salonName", salonName)
                .append("reviewEnabled", reviewEnabled)
                .append("emailPush", emailPush)
                .append("textingRecommEnabled", textingRecommEnabled)
                .append("textingEnabled", textingEnabled)
                .append("salonCode", salonCode)
                .append("salonContactNo", salonContactNo)
                .append("salonEmailId", salonEmailId)
                .append("salonAddress", salonAddress)
                .append("salonZip", salonZip)
                .append("salonCity", salonCity)
                .append("salonState", salonState)
                .append("salonUrl", salonUrl)
                .append("salonLogo", salonLogo)
                .append("salonLatitude", salonLatitude)
                .append("salonLongitude", salonLongitude)
                .append("androidAppId", androidAppId)
                .append("appleAppId", appleAppId)
                .append("staffAndroidAppid", staffAndroidAppid)
                .append("staffAppleAppid", staffAppleAppid)
                .append("giftcardsEnabled", giftcardsEnabled)
                .append("giftcardsPaymentGateway", giftcardsPaymentGateway)
                .append("referralsEnabled", referralsEnabled)
                .append("referralsType", referralsType)
                .append("reviewsEnable", reviewsEnable)
                .append("reviewOption", reviewOption)
                .append("loyaltyEmployePermission", loyaltyEmployePermission)
                .append("feedbackEnabled", feedbackEnabled)
                .append("loyaltyEnabled", loyaltyEnabled)
                .append("loyaltyPoints", loyaltyPoints)
                .append("millenniumEnabled", millenniumEnabled)
                .append("optinConfirmationEnabled", optinConfirmationEnabled)
                .append("appointmentRequestSms", appointmentRequestSms)
                .append("backgroundOptinColor", backgroundOptinColor)
                .append("salonStatus", salonStatus)
                .append("salonCreateDate", salonCreateDate)
                .append("salonUpdateDate", salonUpdateDate)
                .append("salonPushCertificate", salonPushCertificate)
                .append("salonPushMode", salonPushMode)
                .append("showToEmployee", showToEmployee)
                .append("websiteTemplate", websiteTemplate)
                .append("websiteIframe", websiteIframe)
                .append("salonFriendlyName", salonFriendlyName)
                .append("mobileIframe", mobileIframe)
                .append("isDirectory", isDirectory)
                .append("integration", integration)
                .append("bookingPush", bookingPush)
                .append("showLottery", showLottery)
                .append("lotteryType", lotteryType)
                .append("reportsUrl", reportsUrl)
                .append("salonIris", salonIris)
                .append("putToIris", putToIris)
                .append("reports", reports)
                .append("stxSoftware", stxSoftware)
                .append("stxSalonId", stxSalonId)
                .append("booker", booker)
                .append("bookerLocationID", bookerLocationID)
                .append("envision", envision)
                .append("salonBiz", salonBiz)
                .append("salonbizLegacy", salonbizLegacy)
                .append("salonbizNew", salonbizNew)
                .append("seoEnabled", seoEnabled)
                .append("salonLeprechaun", salonLeprechaun)
                .append("appleArn", appleArn)
                .append("amazonArn", amazonArn)
                .append("androidArn", androidArn)
                .append("staffappAndroidArn", staffappAndroidArn)
                .append("staffappAppleArn", staffappAppleArn)
                .append("staffappAmazonArn", staffappAmazonArn)
                .append("giftcardsType", giftcardsType)
                .append("gcEmployeeId", gcEmployeeId)
                .append("gcDrawerId", gcDrawerId)
                .append("gcPaymentTypeId", gcPaymentTypeId)
                .append("emailPushDays", emailPushDays)
                .append("textingDays", textingDays)
                .append("blockEmailConfirmationCancellations", blockEmailConfirmationCancellations)
                .append("blockSmsConfirmationCancellations", blockSmsConfirmationCancellations)
                .append("salonTimeZone", salonTimeZone)
                .append("salonslug", salonslug)
                .append("salonslugStatus", salonslugStatus)
                .append("sendTextingEnabled", sendTextingEnabled)
                .append("sendTextEnhanced", sendTextEnhanced)
                .append("_package", _package)
                .append("credit", credit)
                .append("smsNumber", smsNumber)
                .append("confirmationNumber", confirmationNumber)
                .append("emailMarket", emailMarket)
                .append("emailMarketNew", emailMarketNew)
                .append("emailMarketListId", emailMarketListId)
                .append("emailMarketNewsleterListId", emailMarketNewsleterListId)
                .append("emailmarketOptinEmailStatus", emailmarketOptinEmailStatus)
                .append("cancelationApptEmail", cancelationApptEmail)
                .append("salonReviewTime", salonReviewTime)
                .append("confirmationEmailMessage", confirmationEmailMessage)
                .append("confirmationTextMessage", confirmationTextMessage)
                .append("salonReviewAutoApproval", salonReviewAutoApproval)
                .append("cancelAppt", cancelAppt)
                .append("cancelApptWeb", cancelApptWeb)
                .append("updateStaffAccess", updateStaffAccess)
                .append("checkingEnabled", checkingEnabled)
                .append("apptReminder", apptReminder)
                .append("apptReminderText", apptReminderText)
                .append("softwareVersion", softwareVersion)
                .append("serviceOptinList", serviceOptinList)
                .append("emailMarketDay", emailMarketDay)
                .append("emailMarketStatus", emailMarketStatus)
                .append("salonHoursTiming", salonHoursTiming)
                .append("emailTemplatesEnabled", emailTemplatesEnabled)
                .append("backgroundImagesEnabled", backgroundImagesEnabled)
                .append("apptLastUpdateDate", apptLastUpdateDate)
                .append("clientLastUpdateDate", clientLastUpdateDate)
                .append("staffAppointmentDays", staffAppointmentDays)
                .append("dmStylistStatus", dmStylistStatus)
                .append("birthdayEmailTemplateEnabled", birthdayEmailTemplateEnabled)
                .append("birthdayEmailTemplateId", birthdayEmailTemplateId)
                .append("dayStylistPerClientStatus", dayStylistPerClientStatus)
                .append("dayStylist", dayStylist)
                .append("dayStylistId", dayStylistId)
                .append("dayStylistType", dayStylistType)
                .append("birthdayEmailTemplateMonthlyEnabled", birthdayEmailTemplateMonthlyEnabled)
                .append("appLaunchSettingEnabled", appLaunchSettingEnabled)
                .append("appLaunchTemplateId", appLaunchTemplateId)
                .append("blockedDays", blockedDays)
                .append("staffFunnyimageEnabled", staffFunnyimageEnabled)
                .append("putToSdk", putToSdk)
                .append("putCancelAppointmentStatus", putCancelAppointmentStatus)
                .append("giftCardPutToSdk", giftCardPutToSdk)
                .append("clientInfoPutToSdk", clientInfoPutToSdk)
                .append("clientFormulaInfoPutToSdk", clientFormulaInfoPutToSdk)
                .append("putClientPointsToSdk", putClientPointsToSdk)
                .append("putToBiz", putToBiz)
                .append("isClientNotes", isClientNotes)
                .append("serviceRetailReportsEnabled", serviceRetailReportsEnabled)
                .append("gaid", gaid)
                .append("smsMarketing", smsMarketing)
                .append("salonSmsUsername", salonSmsUsername)
                .append("teamCommission", teamCommission)
                .append("hasWebsite", hasWebsite)
                .append("mikal", mikal)
                .append("mindbody", mindbody)
                .append("serverUrl", serverUrl)
                .append("serverAppointmentsUrl", serverAppointmentsUrl)
                .append("newReportsUrl", newReportsUrl)
                .append("giftCardUrl", giftCardUrl)
                .append("onlineBookingUrl", onlineBookingUrl)
                .append("giftCardPutVoucher", giftCardPutVoucher)
                .append("salonStartDayOfWeek", salonStartDayOfWeek)
                .append("appAnnieAndroidProductId", appAnnieAndroidProductId)
                .append("appointmentsColor", appointmentsColor)
                .append("isMasterLocation", isMasterLocation)
                .append("appointmentTypes", appointmentTypes)
                .append("showMillFormulaNotes", showMillFormulaNotes)
                .append("chatType", chatType)
                .append("emailFilters", emailFilters)
                .append("pushTopicArn", pushTopicArn)
                .append("appointmentsLimit", appointmentsLimit)
                .append("staffAppointmentsLimit", staffAppointmentsLimit)
                .append("staffappAppointmentsLimit", staffappAppointmentsLimit)
                .append("onlinebookingTerms", onlinebookingTerms)
                .append("millSdkVersion", millSdkVersion)
                .append("onlinebookingType", onlinebookingType)
                .append("salonbizEndingTime", salonbizEndingTime)
                .append("obClientSendemail", obClientSendemail)
                .append("obClientSendtext", obClientSendtext)
                .append("obClientSendpush", obClientSendpush)
                .append("obSalonSendemail", obSalonSendemail)
                .append("obSortingStaff", obSortingStaff)
                .append("obServiceZeroShow", obServiceZeroShow)
                .append("obCancelHours", obCancelHours)
                .append("locationName", locationName)
                .append("salonSpa", salonSpa)
                .append("cafeteriaEmail", cafeteriaEmail)
                .append("appLaunchEnabled", appLaunchEnabled)
                .append("staffPasscodeAccessEnabled", staffPasscodeAccessEnabled)
                .append("addedServiceConfirmations", addedServiceConfirmations)
                .append("lastMinuteApptType", lastMinuteApptType)
                .append("showCancelAppt", showCancelAppt)
                .append("showRescheduleAppt", showRescheduleAppt)
                .append("showNextAppointmentOtherStaff", showNextAppointmentOtherStaff)
                .append("showBeverages", showBeverages)
                .append("showAddClientInStaffApp", showAddClientInStaffApp)
                .append("showChatStylistapp", showChatStylistapp)
                .append("lowReviewEmail", lowReviewEmail)
                .append("haveCheckedInStationSystem", haveCheckedInStationSystem)
                .append("chargeOnlineBooking", chargeOnlineBooking)
                .append("timeInterval", timeInterval)
                .append("showLeaderboard", showLeaderboard)
                .append("showLeaderboardNumber", showLeaderboardNumber)
                .append("optinSendEmail", optinSendEmail)
                .append("optinSendSms", optinSendSms)
                .append("rosy", rosy)
                .append("rosySalonId", rosySalonId)
                .append("meevoEnabled", meevoEnabled)
                .append("paytraceCustomerId", paytraceCustomerId)
                .append("isBillingShowForUser", isBillingShowForUser)
                .append("confirmationsToDonotconfirm", confirmationsToDonotconfirm)
                .append("isAlexaEnabled", isAlexaEnabled)
                .append("sendStaffAppPushBadge", sendStaffAppPushBadge)
                .append("showActiveClients", showActiveClients)
                .append("salonClientRelations", salonClientRelations)
                .append("incomingSmsResponse", incomingSmsResponse)
                .append("remaindersSentDurationDays", remaindersSentDurationDays)
                .append("staffGoalsModule", staffGoalsModule)
                .append("statusWatch", statusWatch)
                .append("allowNewclientsOnlinebooking", allowNewclientsOnlinebooking)
                .append("smsMarketingTerms", smsMarketingTerms)
                .append("configId", configId)
                .append("configAboutus", configAboutus)
                .append("configContactus", configContactus)
                .append("configPhone", configPhone)
                .append("configAlternatePhones", configAlternatePhones)
                .append("configEmailid", configEmailid)
                .append("configHours", configHours)
                .append("configGeofence", configGeofence)
                .append("geofenceRadius", geofenceRadius)
                .append("configTextingMessage", configTextingMessage)
                .append("glamourImagesTnc", glamourImagesTnc)
                .append("referralFaq", referralFaq)
                .append("configStatus", configStatus)
                .append("hoursStatus", hoursStatus)
                .append("configCreateDate", configCreateDate)
                .append("configUpdateDate", configUpdateDate)
                .append("image", image)
                .append("status", status)
                .append("message", message)
                .append("beacons", beacons)
                .append("facebookUrl", facebookUrl)
                .append("googlePlusUrl", googlePlusUrl)
                .append("twitterUrl", twitterUrl)
                .append("instagramUrl", instagramUrl)
                .append("pinterestUrl", pinterestUrl)
                .append("websiteUrl", websiteUrl)
                .append("youtubeUrl", youtubeUrl)
                .append("msg", msg)
                .toString();
    }

    /**
     * Getters return the stored reference with no defaulting or conversion. When the key was
     * missing or null in the payload, the caller receives null.
     */
    public String getAddedServiceConfirmations() {
        return addedServiceConfirmations;
    }

    public String getAllowNewclientsOnlinebooking() {
        return allowNewclientsOnlinebooking;
    }

    public String getAmazonArn() {
        return amazonArn;
    }

    public String getAndroidAppId() {
        return androidAppId;
    }

    public String getAndroidArn() {
        return androidArn;
    }

    public String getAppAnnieAndroidProductId() {
        return appAnnieAndroidProductId;
    }

    public String getAppLaunchEnabled() {
        return appLaunchEnabled;
    }

    public String getAppLaunchSettingEnabled() {
        return appLaunchSettingEnabled;
    }

    public String getAppLaunchTemplateId() {
        return appLaunchTemplateId;
    }

    public String getAppleAppId() {
        return appleAppId;
    }

    public String getAppleArn() {
        return appleArn;
    }

    public String getAppointmentRequestSms() {
        return appointmentRequestSms;
    }

    public String getAppointmentTypes() {
        return appointmentTypes;
    }

    public String getAppointmentsColor() {
        return appointmentsColor;
    }

    /**
     * Returns the limit as text. A caller computing with it must parse it and handle null, as
     * shown for appointments_limit above.
     */
    public String getAppointmentsLimit() {
        return appointmentsLimit;
    }

    public String getApptLastUpdateDate() {
        return apptLastUpdateDate;
    }

    public String getApptReminder() {
        return apptReminder;
    }

    public String getApptReminderText() {
        return apptReminderText;
    }

    public String getBackgroundImagesEnabled() {
        return backgroundImagesEnabled;
    }

    public String getBackgroundOptinColor() {
        return backgroundOptinColor;
    }

    /**
     * Returns the list held by this instance itself, so adding to or removing from the result
     * changes this object's state. It may be null when the payload had no "beacons" key.
     */
    public List<Beacon> getBeacons() {
        return beacons;
    }

    public String getBirthdayEmailTemplateEnabled() {
        return birthdayEmailTemplateEnabled;
    }

    public String getBirthdayEmailTemplateId() {
        return birthdayEmailTemplateId;
    }

    public String getBirthdayEmailTemplateMonthlyEnabled() {
        return birthdayEmailTemplateMonthlyEnabled;
    }

    public String getBlockEmailConfirmationCancellations() {
        return blockEmailConfirmationCancellations;
    }

    public String getBlockSmsConfirmationCancellations() {
        return blockSmsConfirmationCancellations;
    }

    public String getBlockedDays() {
        return blockedDays;
    }

    public String getBooker() {
        return booker;
    }

    public String getBookerLocationID() {
        return bookerLocationID;
    }

    public String getBookingPush() {
        return bookingPush;
    }

    public String getCafeteriaEmail() {
        return cafeteriaEmail;
    }

    public String getCancelAppt() {
        return cancelAppt;
    }

    public String getCancelApptWeb() {
        return cancelApptWeb;
    }

    public String getCancelationApptEmail() {
        return cancelationApptEmail;
    }

    public String getChargeOnlineBooking() {
        return chargeOnlineBooking;
    }

    public String getChatType() {
        return chatType;
    }

    public String getCheckingEnabled() {
        return checkingEnabled;
    }

    public String getClientFormulaInfoPutToSdk() {
        return clientFormulaInfoPutToSdk;
    }

    public String getClientInfoPutToSdk() {
        return clientInfoPutToSdk;
    }

    public String getClientLastUpdateDate() {
        return clientLastUpdateDate;
    }

    public String getConfigAboutus() {
        return configAboutus;
    }

    public String getConfigAlternatePhones() {
        return configAlternatePhones;
    }

    public String getConfigContactus() {
        return configContactus;
    }

    public String getConfigCreateDate() {
        return configCreateDate;
    }

    public String getConfigEmailid() {
        return configEmailid;
    }

    public String getConfigGeofence() {
        return configGeofence;
    }

    public String getConfigHours() {
        return configHours;
    }

    public String getConfigId() {
        return configId;
    }

    public String getConfigPhone() {
        return configPhone;
    }

    public String getConfigStatus() {
        return configStatus;
    }

    public String getConfigTextingMessage() {
        return configTextingMessage;
    }

    public String getConfigUpdateDate() {
        return configUpdateDate;
    }

    public String getConfirmationEmailMessage() {
        return confirmationEmailMessage;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getConfirmationTextMessage() {
        return confirmationTextMessage;
    }

    public String getConfirmationsToDonotconfirm() {
        return confirmationsToDonotconfirm;
    }

    /**
     * Text as received; see the credit field for the conversion choices and their failure cases.
     */
    public String getCredit() {
        return credit;
    }

    public String getDayStylist() {
        return dayStylist;
    }

    public String getDayStylistId() {
        return dayStylistId;
    }

    public String getDayStylistPerClientStatus() {
        return dayStylistPerClientStatus;
    }

    public String getDayStylistType() {
        return dayStylistType;
    }

    public String getDmStylistStatus() {
        return dmStylistStatus;
    }

    public String getEmailFilters() {
        return emailFilters;
    }

    public String getEmailMarket() {
        return emailMarket;
    }

    public String getEmailMarketDay() {
        return emailMarketDay;
    }

    public String getEmailMarketListId() {
        return emailMarketListId;
    }

    public String getEmailMarketNew() {
        return emailMarketNew;
    }

    public String getEmailMarketNewsleterListId() {
        return emailMarketNewsleterListId;
    }

    public String getEmailMarketStatus() {
        return emailMarketStatus;
    }

    public String getEmailPush() {
        return emailPush;
    }

    public String getEmailPushDays() {
        return emailPushDays;
    }

    public String getEmailTemplatesEnabled() {
        return emailTemplatesEnabled;
    }

    public String getEmailmarketOptinEmailStatus() {
        return emailmarketOptinEmailStatus;
    }

    public String getEnvision() {
        return envision;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getFeedbackEnabled() {
        return feedbackEnabled;
    }

    public String getGaid() {
        return gaid;
    }

    public String getGcDrawerId() {
        return gcDrawerId;
    }

    public String getGcEmployeeId() {
        return gcEmployeeId;
    }

    public String getGcPaymentTypeId() {
        return gcPaymentTypeId;
    }

    public String getGeofenceRadius() {
        return geofenceRadius;
    }

    public String getGiftCardPutToSdk() {
        return giftCardPutToSdk;
    }

    public String getGiftCardPutVoucher() {
        return giftCardPutVoucher;
    }

    public String getGiftCardUrl() {
        return giftCardUrl;
    }

    public String getGiftcardsEnabled() {
        return giftcardsEnabled;
    }

    public String getGiftcardsPaymentGateway() {
        return giftcardsPaymentGateway;
    }

    public String getGiftcardsType() {
        return giftcardsType;
    }

    public String getGlamourImagesTnc() {
        return glamourImagesTnc;
    }

    public String getGooglePlusUrl() {
        return googlePlusUrl;
    }

    public String getHasWebsite() {
        return hasWebsite;
    }

    public String getHaveCheckedInStationSystem() {
        return haveCheckedInStationSystem;
    }

    public String getHoursStatus() {
        return hoursStatus;
    }

    public String getImage() {
        return image;
    }

    public String getIncomingSmsResponse() {
        return incomingSmsResponse;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getIntegration() {
        return integration;
    }

    /**
     * Bean-style reflection reports this getter as the property "isAlexaEnabled", holding a String
     * rather than a boolean.
     */
    public String getIsAlexaEnabled() {
        return isAlexaEnabled;
    }

    public String getIsBillingShowForUser() {
        return isBillingShowForUser;
    }

    public String getIsClientNotes() {
        return isClientNotes;
    }

    public String getIsDirectory() {
        return isDirectory;
    }

    public String getIsMasterLocation() {
        return isMasterLocation;
    }

    public String getLastMinuteApptType() {
        return lastMinuteApptType;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    /**
     * The return type is Object because the JSON shape decides the runtime type. A caller
     * expecting a String must check with instanceof, since a number arrives as Double.
     */
    public Object getLowReviewEmail() {
        return lowReviewEmail;
    }

    public String getLoyaltyEmployePermission() {
        return loyaltyEmployePermission;
    }

    public String getLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public String getMeevoEnabled() {
        return meevoEnabled;
    }

    /**
     * Independent of getMsg. Code that reads a response message has to decide which of the two
     * keys to consult, or check both.
     */
    public String getMessage() {
        return message;
    }

    public String getMikal() {
        return mikal;
    }

    public String getMillSdkVersion() {
        return millSdkVersion;
    }

    public String getMillenniumEnabled() {
        return millenniumEnabled;
    }

    public String getMindbody() {
        return mindbody;
    }

    public String getMobileIframe() {
        return mobileIframe;
    }

    public String getMsg() {
        return msg;
    }

    public String getNewReportsUrl() {
        return newReportsUrl;
    }

    /**
     * Returns the hours as text. "24" needs Integer.parseInt, and null or a decimal such as "1.5"
     * throws NumberFormatException.
     */
    public String getObCancelHours() {
        return obCancelHours;
    }

    public String getObClientSendemail() {
        return obClientSendemail;
    }

    public String getObClientSendpush() {
        return obClientSendpush;
    }

    public String getObClientSendtext() {
        return obClientSendtext;
    }

    public String getObSalonSendemail() {
        return obSalonSendemail;
    }

    public String getObServiceZeroShow() {
        return obServiceZeroShow;
    }

    public String getObSortingStaff() {
        return obSortingStaff;
    }

    public String getOnlineBookingUrl() {
        return onlineBookingUrl;
    }

    public String getOnlinebookingTerms() {
        return onlinebookingTerms;
    }

    public String getOnlinebookingType() {
        return onlinebookingType;
    }

    public String getOptinConfirmationEnabled() {
        return optinConfirmationEnabled;
    }

    public String getOptinSendEmail() {
        return optinSendEmail;
    }

    public String getOptinSendSms() {
        return optinSendSms;
    }

    /**
     * Named without the underscore of the field _package, because "package" cannot be used as an
     * identifier, although the JSON key is "package".
     */
    public String getPackage() {
        return _package;
    }

    public String getPaytraceCustomerId() {
        return paytraceCustomerId;
    }

    public String getPinterestUrl() {
        return pinterestUrl;
    }

    public String getPushTopicArn() {
        return pushTopicArn;
    }

    public String getPutCancelAppointmentStatus() {
        return putCancelAppointmentStatus;
    }

    public String getPutClientPointsToSdk() {
        return putClientPointsToSdk;
    }

    public String getPutToBiz() {
        return putToBiz;
    }

    public String getPutToIris() {
        return putToIris;
    }

    public String getPutToSdk() {
        return putToSdk;
    }

    public String getReferralFaq() {
        return referralFaq;
    }

    public String getReferralsEnabled() {
        return referralsEnabled;
    }

    public String getReferralsType() {
        return referralsType;
    }

    public String getRemaindersSentDurationDays() {
        return remaindersSentDurationDays;
    }

    public String getReports() {
        return reports;
    }

    public String getReportsUrl() {
        return reportsUrl;
    }

    public String getReviewEnabled() {
        return reviewEnabled;
    }

    public String getReviewOption() {
        return reviewOption;
    }

    public String getReviewsEnable() {
        return reviewsEnable;
    }

    public String getRosy() {
        return rosy;
    }

    public String getRosySalonId() {
        return rosySalonId;
    }

    public String getSalonAddress() {
        return salonAddress;
    }

    public String getSalonBiz() {
        return salonBiz;
    }

    public String getSalonCity() {
        return salonCity;
    }

    public String getSalonClientRelations() {
        return salonClientRelations;
    }

    public String getSalonCode() {
        return salonCode;
    }

    public String getSalonContactNo() {
        return salonContactNo;
    }

    public String getSalonCreateDate() {
        return salonCreateDate;
    }

    public String getSalonEmailId() {
        return salonEmailId;
    }

    public String getSalonFriendlyName() {
        return salonFriendlyName;
    }

    public String getSalonHoursTiming() {
        return salonHoursTiming;
    }

    /**
     * Returns the identifier string unchanged. Compare it with equals, not ==.
     */
    public String getSalonId() {
        return salonId;
    }

    public String getSalonIris() {
        return salonIris;
    }

    /**
     * Text only; parse it with Double.parseDouble after a null check.
     */
    public String getSalonLatitude() {
        return salonLatitude;
    }

    public String getSalonLeprechaun() {
        return salonLeprechaun;
    }

    public String getSalonLogo() {
        return salonLogo;
    }

    public String getSalonLongitude() {
        return salonLongitude;
    }

    public String getSalonName() {
        return salonName;
    }

    public String getSalonPushCertificate() {
        return salonPushCertificate;
    }

    public String getSalonPushMode() {
        return salonPushMode;
    }

    public String getSalonReviewAutoApproval() {
        return salonReviewAutoApproval;
    }

    public String getSalonReviewTime() {
        return salonReviewTime;
    }

    public String getSalonSmsUsername() {
        return salonSmsUsername;
    }

    public String getSalonSpa() {
        return salonSpa;
    }

    public String getSalonStartDayOfWeek() {
        return salonStartDayOfWeek;
    }

    public String getSalonState() {
        return salonState;
    }

    public String getSalonStatus() {
        return salonStatus;
    }

    /**
     * Raw text. Converting it, for example with ZoneId.of, is left to the caller along with the
     * failure cases noted on the field.
     */
    public String getSalonTimeZone() {
        return salonTimeZone;
    }

    public String getSalonUpdateDate() {
        return salonUpdateDate;
    }

    public String getSalonUrl() {
        return salonUrl;
    }

    public String getSalonZip() {
        return salonZip;
    }

    public String getSalonbizEndingTime() {
        return salonbizEndingTime;
    }

    public String getSalonbizLegacy() {
        return salonbizLegacy;
    }

    public String getSalonbizNew() {
        return salonbizNew;
    }

    public String getSalonslug() {
        return salonslug;
    }

    public String getSalonslugStatus() {
        return salonslugStatus;
    }

    public String getSendStaffAppPushBadge() {
        return sendStaffAppPushBadge;
    }

    public String getSendTextEnhanced() {
        return sendTextEnhanced;
    }

    public String getSendTextingEnabled() {
        return sendTextingEnabled;
    }

    public String getSeoEnabled() {
        return seoEnabled;
    }

    public String getServerAppointmentsUrl() {
        return serverAppointmentsUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getServiceOptinList() {
        return serviceOptinList;
    }

    public String getServiceRetailReportsEnabled() {
        return serviceRetailReportsEnabled;
    }

    public String getShowActiveClients() {
        return showActiveClients;
    }

    public String getShowAddClientInStaffApp() {
        return showAddClientInStaffApp;
    }

    public String getShowBeverages() {
        return showBeverages;
    }

    public String getShowCancelAppt() {
        return showCancelAppt;
    }

    public String getShowChatStylistapp() {
        return showChatStylistapp;
    }

    public String getShowLeaderboard() {
        return showLeaderboard;
    }

    public String getShowLeaderboardNumber() {
        return showLeaderboardNumber;
    }

    public String getShowLottery() {
        return showLottery;
    }

    public String getShowMillFormulaNotes() {
        return showMillFormulaNotes;
    }

    public String getShowNextAppointmentOtherStaff() {
        return showNextAppointmentOtherStaff;
    }

    public String getShowRescheduleAppt() {
        return showRescheduleAppt;
    }

    public String getShowToEmployee() {
        return showToEmployee;
    }

    public String getSmsMarketing() {
        return smsMarketing;
    }

    public String getSmsMarketingTerms() {
        return smsMarketingTerms;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    /**
     * Returns the version text. Lexical comparison orders "10" before "9".
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getStaffAndroidAppid() {
        return staffAndroidAppid;
    }

    public String getStaffAppleAppid() {
        return staffAppleAppid;
    }

    public String getStaffAppointmentDays() {
        return staffAppointmentDays;
    }

    public String getStaffAppointmentsLimit() {
        return staffAppointmentsLimit;
    }

    public String getStaffFunnyimageEnabled() {
        return staffFunnyimageEnabled;
    }

    public String getStaffGoalsModule() {
        return staffGoalsModule;
    }

    public String getStaffPasscodeAccessEnabled() {
        return staffPasscodeAccessEnabled;
    }

    public String getStaffappAmazonArn() {
        return staffappAmazonArn;
    }

    public String getStaffappAndroidArn() {
        return staffappAndroidArn;
    }

    public String getStaffappAppleArn() {
        return staffappAppleArn;
    }

    public String getStaffappAppointmentsLimit() {
        return staffappAppointmentsLimit;
    }

    /**
     * Returns the boxed Boolean, possibly null. Assigning the result to a primitive boolean
     * unboxes it and throws NullPointerException when it is null.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getStatusWatch() {
        return statusWatch;
    }

    public String getStxSalonId() {
        return stxSalonId;
    }

    public String getStxSoftware() {
        return stxSoftware;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public String getTextingDays() {
        return textingDays;
    }

    public String getTextingEnabled() {
        return textingEnabled;
    }

    public String getTextingRecommEnabled() {
        return textingRecommEnabled;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getUpdateStaffAccess() {
        return updateStaffAccess;
    }

    public String getWebsiteIframe() {
        return websiteIframe;
    }

    public String getWebsiteTemplate() {
        return websiteTemplate;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * The last getter. Like the others it returns the stored value as is, null included.
     */
    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    /**
     * Setters store the argument as given, with no check, trimming or conversion, and null is
     * accepted. Gson writes fields directly, so logic added to a setter does not run while JSON is
     * decoded, only when code calls the setter explicitly.
     */
    public void setAddedServiceConfirmations(String addedServiceConfirmations) {
        this.addedServiceConfirmations = addedServiceConfirmations;
    }

    public void setAllowNewclientsOnlinebooking(String allowNewclientsOnlinebooking) {
        this.allowNewclientsOnlinebooking = allowNewclientsOnlinebooking;
    }

    public void setAmazonArn(String amazonArn) {
        this.amazonArn = amazonArn;
    }

    public void setAndroidAppId(String androidAppId) {
        this.androidAppId = androidAppId;
    }

    public void setAndroidArn(String androidArn) {
        this.androidArn = androidArn;
    }

    public void setAppAnnieAndroidProductId(String appAnnieAndroidProductId) {
        this.appAnnieAndroidProductId = appAnnieAndroidProductId;
    }

    public void setAppLaunchEnabled(String appLaunchEnabled) {
        this.appLaunchEnabled = appLaunchEnabled;
    }

    public void setAppLaunchSettingEnabled(String appLaunchSettingEnabled) {
        this.appLaunchSettingEnabled = appLaunchSettingEnabled;
    }

    public void setAppLaunchTemplateId(String appLaunchTemplateId) {
        this.appLaunchTemplateId = appLaunchTemplateId;
    }

    public void setAppleAppId(String appleAppId) {
        this.appleAppId = appleAppId;
    }

    public void setAppleArn(String appleArn) {
        this.appleArn = appleArn;
    }

    public void setAppointmentRequestSms(String appointmentRequestSms) {
        this.appointmentRequestSms = appointmentRequestSms;
    }

    public void setAppointmentTypes(String appointmentTypes) {
        this.appointmentTypes = appointmentTypes;
    }

    public void setAppointmentsColor(String appointmentsColor) {
        this.appointmentsColor = appointmentsColor;
    }

    /**
     * Stores the text as given, so a caller can put in a value such as "abc" that later parsing
     * would reject. Nothing here validates it.
     */
    public void setAppointmentsLimit(String appointmentsLimit) {
        this.appointmentsLimit = appointmentsLimit;
    }

    public void setApptLastUpdateDate(String apptLastUpdateDate) {
        this.apptLastUpdateDate = apptLastUpdateDate;
    }

    public void setApptReminder(String apptReminder) {
        this.apptReminder = apptReminder;
    }

    public void setApptReminderText(String apptReminderText) {
        this.apptReminderText = apptReminderText;
    }

    public void setBackgroundImagesEnabled(String backgroundImagesEnabled) {
        this.backgroundImagesEnabled = backgroundImagesEnabled;
    }

    public void setBackgroundOptinColor(String backgroundOptinColor) {
        this.backgroundOptinColor = backgroundOptinColor;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getBeacons and toString. Passing null restores the absent-key state.
     */
    public void setBeacons(List<Beacon> beacons) {
        this.beacons = beacons;
    }

    public void setBirthdayEmailTemplateEnabled(String birthdayEmailTemplateEnabled) {
        this.birthdayEmailTemplateEnabled = birthdayEmailTemplateEnabled;
    }

    public void setBirthdayEmailTemplateId(String birthdayEmailTemplateId) {
        this.birthdayEmailTemplateId = birthdayEmailTemplateId;
    }

    public void setBirthdayEmailTemplateMonthlyEnabled(String birthdayEmailTemplateMonthlyEnabled) {
        this.birthdayEmailTemplateMonthlyEnabled = birthdayEmailTemplateMonthlyEnabled;
    }

    public void setBlockEmailConfirmationCancellations(String blockEmailConfirmationCancellations) {
        this.blockEmailConfirmationCancellations = blockEmailConfirmationCancellations;
    }

    public void setBlockSmsConfirmationCancellations(String blockSmsConfirmationCancellations) {
        this.blockSmsConfirmationCancellations = blockSmsConfirmationCancellations;
    }

    public void setBlockedDays(String blockedDays) {
        this.blockedDays = blockedDays;
    }

    public void setBooker(String booker) {
        this.booker = booker;
    }

    public void setBookerLocationID(String bookerLocationID) {
        this.bookerLocationID = bookerLocationID;
    }

    public void setBookingPush(String bookingPush) {
        this.bookingPush = bookingPush;
    }

    public void setCafeteriaEmail(String cafeteriaEmail) {
        this.cafeteriaEmail = cafeteriaEmail;
    }

    public void setCancelAppt(String cancelAppt) {
        this.cancelAppt = cancelAppt;
    }

    public void setCancelApptWeb(String cancelApptWeb) {
        this.cancelApptWeb = cancelApptWeb;
    }

    public void setCancelationApptEmail(String cancelationApptEmail) {
        this.cancelationApptEmail = cancelationApptEmail;
    }

    public void setChargeOnlineBooking(String chargeOnlineBooking) {
        this.chargeOnlineBooking = chargeOnlineBooking;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setCheckingEnabled(String checkingEnabled) {
        this.checkingEnabled = checkingEnabled;
    }

    public void setClientFormulaInfoPutToSdk(String clientFormulaInfoPutToSdk) {
        this.clientFormulaInfoPutToSdk = clientFormulaInfoPutToSdk;
    }

    public void setClientInfoPutToSdk(String clientInfoPutToSdk) {
        this.clientInfoPutToSdk = clientInfoPutToSdk;
    }

    public void setClientLastUpdateDate(String clientLastUpdateDate) {
        this.clientLastUpdateDate = clientLastUpdateDate;
    }

    public void setConfigAboutus(String configAboutus) {
        this.configAboutus = configAboutus;
    }

    public void setConfigAlternatePhones(String configAlternatePhones) {
        this.configAlternatePhones = configAlternatePhones;
    }

    public void setConfigContactus(String configContactus) {
        this.configContactus = configContactus;
    }

    public void setConfigCreateDate(String configCreateDate) {
        this.configCreateDate = configCreateDate;
    }

    public void setConfigEmailid(String configEmailid) {
        this.configEmailid = configEmailid;
    }

    public void setConfigGeofence(String configGeofence) {
        this.configGeofence = configGeofence;
    }

    public void setConfigHours(String configHours) {
        this.configHours = configHours;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setConfigPhone(String configPhone) {
        this.configPhone = configPhone;
    }

    public void setConfigStatus(String configStatus) {
        this.configStatus = configStatus;
    }

    public void setConfigTextingMessage(String configTextingMessage) {
        this.configTextingMessage = configTextingMessage;
    }

    public void setConfigUpdateDate(String configUpdateDate) {
        this.configUpdateDate = configUpdateDate;
    }

    public void setConfirmationEmailMessage(String confirmationEmailMessage) {
        this.confirmationEmailMessage = confirmationEmailMessage;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setConfirmationTextMessage(String confirmationTextMessage) {
        this.confirmationTextMessage = confirmationTextMessage;
    }

    public void setConfirmationsToDonotconfirm(String confirmationsToDonotconfirm) {
        this.confirmationsToDonotconfirm = confirmationsToDonotconfirm;
    }

    /**
     * Accepts any text. Numeric validity is checked only wherever the value is later parsed.
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDayStylist(String dayStylist) {
        this.dayStylist = dayStylist;
    }

    public void setDayStylistId(String dayStylistId) {
        this.dayStylistId = dayStylistId;
    }

    public void setDayStylistPerClientStatus(String dayStylistPerClientStatus) {
        this.dayStylistPerClientStatus = dayStylistPerClientStatus;
    }

    public void setDayStylistType(String dayStylistType) {
        this.dayStylistType = dayStylistType;
    }

    public void setDmStylistStatus(String dmStylistStatus) {
        this.dmStylistStatus = dmStylistStatus;
    }

    public void setEmailFilters(String emailFilters) {
        this.emailFilters = emailFilters;
    }

    public void setEmailMarket(String emailMarket) {
        this.emailMarket = emailMarket;
    }

    public void setEmailMarketDay(String emailMarketDay) {
        this.emailMarketDay = emailMarketDay;
    }

    public void setEmailMarketListId(String emailMarketListId) {
        this.emailMarketListId = emailMarketListId;
    }

    public void setEmailMarketNew(String emailMarketNew) {
        this.emailMarketNew = emailMarketNew;
    }

    public void setEmailMarketNewsleterListId(String emailMarketNewsleterListId) {
        this.emailMarketNewsleterListId = emailMarketNewsleterListId;
    }

    public void setEmailMarketStatus(String emailMarketStatus) {
        this.emailMarketStatus = emailMarketStatus;
    }

    public void setEmailPush(String emailPush) {
        this.emailPush = emailPush;
    }

    public void setEmailPushDays(String emailPushDays) {
        this.emailPushDays = emailPushDays;
    }

    public void setEmailTemplatesEnabled(String emailTemplatesEnabled) {
        this.emailTemplatesEnabled = emailTemplatesEnabled;
    }

    public void setEmailmarketOptinEmailStatus(String emailmarketOptinEmailStatus) {
        this.emailmarketOptinEmailStatus = emailmarketOptinEmailStatus;
    }

    public void setEnvision(String envision) {
        this.envision = envision;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setFeedbackEnabled(String feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setGcDrawerId(String gcDrawerId) {
        this.gcDrawerId = gcDrawerId;
    }

    public void setGcEmployeeId(String gcEmployeeId) {
        this.gcEmployeeId = gcEmployeeId;
    }

    public void setGcPaymentTypeId(String gcPaymentTypeId) {
        this.gcPaymentTypeId = gcPaymentTypeId;
    }

    public void setGeofenceRadius(String geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    public void setGiftCardPutToSdk(String giftCardPutToSdk) {
        this.giftCardPutToSdk = giftCardPutToSdk;
    }

    public void setGiftCardPutVoucher(String giftCardPutVoucher) {
        this.giftCardPutVoucher = giftCardPutVoucher;
    }

    public void setGiftCardUrl(String giftCardUrl) {
        this.giftCardUrl = giftCardUrl;
    }

    public void setGiftcardsEnabled(String giftcardsEnabled) {
        this.giftcardsEnabled = giftcardsEnabled;
    }

    public void setGiftcardsPaymentGateway(String giftcardsPaymentGateway) {
        this.giftcardsPaymentGateway = giftcardsPaymentGateway;
    }

    public void setGiftcardsType(String giftcardsType) {
        this.giftcardsType = giftcardsType;
    }

    public void setGlamourImagesTnc(String glamourImagesTnc) {
        this.glamourImagesTnc = glamourImagesTnc;
    }

    public void setGooglePlusUrl(String googlePlusUrl) {
        this.googlePlusUrl = googlePlusUrl;
    }

    public void setHasWebsite(String hasWebsite) {
        this.hasWebsite = hasWebsite;
    }

    public void setHaveCheckedInStationSystem(String haveCheckedInStationSystem) {
        this.haveCheckedInStationSystem = haveCheckedInStationSystem;
    }

    public void setHoursStatus(String hoursStatus) {
        this.hoursStatus = hoursStatus;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIncomingSmsResponse(String incomingSmsResponse) {
        this.incomingSmsResponse = incomingSmsResponse;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public void setIsAlexaEnabled(String isAlexaEnabled) {
        this.isAlexaEnabled = isAlexaEnabled;
    }

    public void setIsBillingShowForUser(String isBillingShowForUser) {
        this.isBillingShowForUser = isBillingShowForUser;
    }

    public void setIsClientNotes(String isClientNotes) {
        this.isClientNotes = isClientNotes;
    }

    public void setIsDirectory(String isDirectory) {
        this.isDirectory = isDirectory;
    }

    public void setIsMasterLocation(String isMasterLocation) {
        this.isMasterLocation = isMasterLocation;
    }

    public void setLastMinuteApptType(String lastMinuteApptType) {
        this.lastMinuteApptType = lastMinuteApptType;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    /**
     * Accepts any object. toString prints it through that object's own toString, and
     * getLowReviewEmail hands it back as Object.
     */
    public void setLowReviewEmail(Object lowReviewEmail) {
        this.lowReviewEmail = lowReviewEmail;
    }

    public void setLoyaltyEmployePermission(String loyaltyEmployePermission) {
        this.loyaltyEmployePermission = loyaltyEmployePermission;
    }

    public void setLoyaltyEnabled(String loyaltyEnabled) {
        this.loyaltyEnabled = loyaltyEnabled;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public void setMeevoEnabled(String meevoEnabled) {
        this.meevoEnabled = meevoEnabled;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMikal(String mikal) {
        this.mikal = mikal;
    }

    public void setMillSdkVersion(String millSdkVersion) {
        this.millSdkVersion = millSdkVersion;
    }

    public void setMillenniumEnabled(String millenniumEnabled) {
        this.millenniumEnabled = millenniumEnabled;
    }

    public void setMindbody(String mindbody) {
        this.mindbody = mindbody;
    }

    public void setMobileIframe(String mobileIframe) {
        this.mobileIframe = mobileIframe;
    }

    /**
     * Sets only the "msg" value. The separate "message" field is left unchanged.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewReportsUrl(String newReportsUrl) {
        this.newReportsUrl = newReportsUrl;
    }

    public void setObCancelHours(String obCancelHours) {
        this.obCancelHours = obCancelHours;
    }

    public void setObClientSendemail(String obClientSendemail) {
        this.obClientSendemail = obClientSendemail;
    }

    public void setObClientSendpush(String obClientSendpush) {
        this.obClientSendpush = obClientSendpush;
    }

    public void setObClientSendtext(String obClientSendtext) {
        this.obClientSendtext = obClientSendtext;
    }

    public void setObSalonSendemail(String obSalonSendemail) {
        this.obSalonSendemail = obSalonSendemail;
    }

    public void setObServiceZeroShow(String obServiceZeroShow) {
        this.obServiceZeroShow = obServiceZeroShow;
    }

    public void setObSortingStaff(String obSortingStaff) {
        this.obSortingStaff = obSortingStaff;
    }

    public void setOnlineBookingUrl(String onlineBookingUrl) {
        this.onlineBookingUrl = onlineBookingUrl;
    }

    public void setOnlinebookingTerms(String onlinebookingTerms) {
        this.onlinebookingTerms = onlinebookingTerms;
    }

    public void setOnlinebookingType(String onlinebookingType) {
        this.onlinebookingType = onlinebookingType;
    }

    public void setOptinConfirmationEnabled(String optinConfirmationEnabled) {
        this.optinConfirmationEnabled = optinConfirmationEnabled;
    }

    public void setOptinSendEmail(String optinSendEmail) {
        this.optinSendEmail = optinSendEmail;
    }

    public void setOptinSendSms(String optinSendSms) {
        this.optinSendSms = optinSendSms;
    }

    /**
     * Writes the _package field, which Gson binds to the JSON key "package". The method name drops
     * the underscore, as the getter does.
     */
    public void setPackage(String _package) {
        this._package = _package;
    }

    public void setPaytraceCustomerId(String paytraceCustomerId) {
        this.paytraceCustomerId = paytraceCustomerId;
    }

    public void setPinterestUrl(String pinterestUrl) {
        this.pinterestUrl = pinterestUrl;
    }

    public void setPushTopicArn(String pushTopicArn) {
        this.pushTopicArn = pushTopicArn;
    }

    public void setPutCancelAppointmentStatus(String putCancelAppointmentStatus) {
        this.putCancelAppointmentStatus = putCancelAppointmentStatus;
    }

    public void setPutClientPointsToSdk(String putClientPointsToSdk) {
        this.putClientPointsToSdk = putClientPointsToSdk;
    }

    public void setPutToBiz(String putToBiz) {
        this.putToBiz = putToBiz;
    }

    public void setPutToIris(String putToIris) {
        this.putToIris = putToIris;
    }

    public void setPutToSdk(String putToSdk) {
        this.putToSdk = putToSdk;
    }

    public void setReferralFaq(String referralFaq) {
        this.referralFaq = referralFaq;
    }

    public void setReferralsEnabled(String referralsEnabled) {
        this.referralsEnabled = referralsEnabled;
    }

    public void setReferralsType(String referralsType) {
        this.referralsType = referralsType;
    }

    public void setRemaindersSentDurationDays(String remaindersSentDurationDays) {
        this.remaindersSentDurationDays = remaindersSentDurationDays;
    }

    public void setReports(String reports) {
        this.reports = reports;
    }

    public void setReportsUrl(String reportsUrl) {
        this.reportsUrl = reportsUrl;
    }

    public void setReviewEnabled(String reviewEnabled) {
        this.reviewEnabled = reviewEnabled;
    }

    public void setReviewOption(String reviewOption) {
        this.reviewOption = reviewOption;
    }

    public void setReviewsEnable(String reviewsEnable) {
        this.reviewsEnable = reviewsEnable;
    }

    public void setRosy(String rosy) {
        this.rosy = rosy;
    }

    public void setRosySalonId(String rosySalonId) {
        this.rosySalonId = rosySalonId;
    }

    public void setSalonAddress(String salonAddress) {
        this.salonAddress = salonAddress;
    }

    public void setSalonBiz(String salonBiz) {
        this.salonBiz = salonBiz;
    }

    public void setSalonCity(String salonCity) {
        this.salonCity = salonCity;
    }

    public void setSalonClientRelations(String salonClientRelations) {
        this.salonClientRelations = salonClientRelations;
    }

    public void setSalonCode(String salonCode) {
        this.salonCode = salonCode;
    }

    public void setSalonContactNo(String salonContactNo) {
        this.salonContactNo = salonContactNo;
    }

    public void setSalonCreateDate(String salonCreateDate) {
        this.salonCreateDate = salonCreateDate;
    }

    public void setSalonEmailId(String salonEmailId) {
        this.salonEmailId = salonEmailId;
    }

    public void setSalonFriendlyName(String salonFriendlyName) {
        this.salonFriendlyName = salonFriendlyName;
    }

    public void setSalonHoursTiming(String salonHoursTiming) {
        this.salonHoursTiming = salonHoursTiming;
    }

    /**
     * Replaces the identifier text. Code that keyed anything on the old value must update it,
     * because this object keeps no record of the earlier id.
     */
    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public void setSalonIris(String salonIris) {
        this.salonIris = salonIris;
    }

    /**
     * Takes the coordinate as text. Nothing ensures it parses or pairs with the longitude set
     * separately.
     */
    public void setSalonLatitude(String salonLatitude) {
        this.salonLatitude = salonLatitude;
    }

    public void setSalonLeprechaun(String salonLeprechaun) {
        this.salonLeprechaun = salonLeprechaun;
    }

    public void setSalonLogo(String salonLogo) {
        this.salonLogo = salonLogo;
    }

    public void setSalonLongitude(String salonLongitude) {
        this.salonLongitude = salonLongitude;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public void setSalonPushCertificate(String salonPushCertificate) {
        this.salonPushCertificate = salonPushCertificate;
    }

    public void setSalonPushMode(String salonPushMode) {
        this.salonPushMode = salonPushMode;
    }

    public void setSalonReviewAutoApproval(String salonReviewAutoApproval) {
        this.salonReviewAutoApproval = salonReviewAutoApproval;
    }

    public void setSalonReviewTime(String salonReviewTime) {
        this.salonReviewTime = salonReviewTime;
    }

    public void setSalonSmsUsername(String salonSmsUsername) {
        this.salonSmsUsername = salonSmsUsername;
    }

    public void setSalonSpa(String salonSpa) {
        this.salonSpa = salonSpa;
    }

    public void setSalonStartDayOfWeek(String salonStartDayOfWeek) {
        this.salonStartDayOfWeek = salonStartDayOfWeek;
    }

    public void setSalonState(String salonState) {
        this.salonState = salonState;
    }

    public void setSalonStatus(String salonStatus) {
        this.salonStatus = salonStatus;
    }

    public void setSalonTimeZone(String salonTimeZone) {
        this.salonTimeZone = salonTimeZone;
    }

    public void setSalonUpdateDate(String salonUpdateDate) {
        this.salonUpdateDate = salonUpdateDate;
    }

    public void setSalonUrl(String salonUrl) {
        this.salonUrl = salonUrl;
    }

    public void setSalonZip(String salonZip) {
        this.salonZip = salonZip;
    }

    public void setSalonbizEndingTime(String salonbizEndingTime) {
        this.salonbizEndingTime = salonbizEndingTime;
    }

    public void setSalonbizLegacy(String salonbizLegacy) {
        this.salonbizLegacy = salonbizLegacy;
    }

    public void setSalonbizNew(String salonbizNew) {
        this.salonbizNew = salonbizNew;
    }

    public void setSalonslug(String salonslug) {
        this.salonslug = salonslug;
    }

    public void setSalonslugStatus(String salonslugStatus) {
        this.salonslugStatus = salonslugStatus;
    }

    public void setSendStaffAppPushBadge(String sendStaffAppPushBadge) {
        this.sendStaffAppPushBadge = sendStaffAppPushBadge;
    }

    public void setSendTextEnhanced(String sendTextEnhanced) {
        this.sendTextEnhanced = sendTextEnhanced;
    }

    public void setSendTextingEnabled(String sendTextingEnabled) {
        this.sendTextingEnabled = sendTextingEnabled;
    }

    public void setSeoEnabled(String seoEnabled) {
        this.seoEnabled = seoEnabled;
    }

    public void setServerAppointmentsUrl(String serverAppointmentsUrl) {
        this.serverAppointmentsUrl = serverAppointmentsUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setServiceOptinList(String serviceOptinList) {
        this.serviceOptinList = serviceOptinList;
    }

    public void setServiceRetailReportsEnabled(String serviceRetailReportsEnabled) {
        this.serviceRetailReportsEnabled = serviceRetailReportsEnabled;
    }

    public void setShowActiveClients(String showActiveClients) {
        this.showActiveClients = showActiveClients;
    }

    public void setShowAddClientInStaffApp(String showAddClientInStaffApp) {
        this.showAddClientInStaffApp = showAddClientInStaffApp;
    }

    public void setShowBeverages(String showBeverages) {
        this.showBeverages = showBeverages;
    }

    public void setShowCancelAppt(String showCancelAppt) {
        this.showCancelAppt = showCancelAppt;
    }

    public void setShowChatStylistapp(String showChatStylistapp) {
        this.showChatStylistapp = showChatStylistapp;
    }

    public void setShowLeaderboard(String showLeaderboard) {
        this.showLeaderboard = showLeaderboard;
    }

    public void setShowLeaderboardNumber(String showLeaderboardNumber) {
        this.showLeaderboardNumber = showLeaderboardNumber;
    }

    public void setShowLottery(String showLottery) {
        this.showLottery = showLottery;
    }

    public void setShowMillFormulaNotes(String showMillFormulaNotes) {
        this.showMillFormulaNotes = showMillFormulaNotes;
    }

    public void setShowNextAppointmentOtherStaff(String showNextAppointmentOtherStaff) {
        this.showNextAppointmentOtherStaff = showNextAppointmentOtherStaff;
    }

    public void setShowRescheduleAppt(String showRescheduleAppt) {
        this.showRescheduleAppt = showRescheduleAppt;
    }

    public void setShowToEmployee(String showToEmployee) {
        this.showToEmployee = showToEmployee;
    }

    public void setSmsMarketing(String smsMarketing) {
        this.smsMarketing = smsMarketing;
    }

    public void setSmsMarketingTerms(String smsMarketingTerms) {
        this.smsMarketingTerms = smsMarketingTerms;
    }

    public void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setStaffAndroidAppid(String staffAndroidAppid) {
        this.staffAndroidAppid = staffAndroidAppid;
    }

    public void setStaffAppleAppid(String staffAppleAppid) {
        this.staffAppleAppid = staffAppleAppid;
    }

    public void setStaffAppointmentDays(String staffAppointmentDays) {
        this.staffAppointmentDays = staffAppointmentDays;
    }

    public void setStaffAppointmentsLimit(String staffAppointmentsLimit) {
        this.staffAppointmentsLimit = staffAppointmentsLimit;
    }

    public void setStaffFunnyimageEnabled(String staffFunnyimageEnabled) {
        this.staffFunnyimageEnabled = staffFunnyimageEnabled;
    }

    public void setStaffGoalsModule(String staffGoalsModule) {
        this.staffGoalsModule = staffGoalsModule;
    }

    public void setStaffPasscodeAccessEnabled(String staffPasscodeAccessEnabled) {
        this.staffPasscodeAccessEnabled = staffPasscodeAccessEnabled;
    }

    public void setStaffappAmazonArn(String staffappAmazonArn) {
        this.staffappAmazonArn = staffappAmazonArn;
    }

    public void setStaffappAndroidArn(String staffappAndroidArn) {
        this.staffappAndroidArn = staffappAndroidArn;
    }

    public void setStaffappAppleArn(String staffappAppleArn) {
        this.staffappAppleArn = staffappAppleArn;
    }

    public void setStaffappAppointmentsLimit(String staffappAppointmentsLimit) {
        this.staffappAppointmentsLimit = staffappAppointmentsLimit;
    }

    /**
     * Accepts null as well as TRUE and FALSE. After setStatus(null), getStatus returns null, and
     * unboxing that value throws.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusWatch(String statusWatch) {
        this.statusWatch = statusWatch;
    }

    public void setStxSalonId(String stxSalonId) {
        this.stxSalonId = stxSalonId;
    }

    public void setStxSoftware(String stxSoftware) {
        this.stxSoftware = stxSoftware;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }

    public void setTextingDays(String textingDays) {
        this.textingDays = textingDays;
    }

    public void setTextingEnabled(String textingEnabled) {
        this.textingEnabled = textingEnabled;
    }

    public void setTextingRecommEnabled(String textingRecommEnabled) {
        this.textingRecommEnabled = textingRecommEnabled;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setUpdateStaffAccess(String updateStaffAccess) {
        this.updateStaffAccess = updateStaffAccess;
    }

    public void setWebsiteIframe(String websiteIframe) {
        this.websiteIframe = websiteIframe;
    }

    public void setWebsiteTemplate(String websiteTemplate) {
        this.websiteTemplate = websiteTemplate;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * The last setter. Like the rest it overwrites the field outright; it affects only later
     * getter calls and toString, not any earlier decoding.
     */
    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }
}
