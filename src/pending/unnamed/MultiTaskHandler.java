/*
 * Implements a dozen callback interfaces in one class, with kind, fixed at construction, deciding
 * what the shared methods do. apply encodes an event to bytes, reads from SQLite the transport
 * contexts that have events, tests a cursor for rows or passes the value through; onGraphResult
 * stores coins, score or the user's name from a Graph API response; fromBundle rebuilds request,
 * media info, rating, period, window and track-group objects from Bundle keys; createTransport
 * picks one of three TransportRegistrar factories. The remaining methods delegate or do nothing
 * and ignore kind.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiTaskHandler implements BundleCreator, ValueFunction, EventListListener, GraphRequestCallback, FailureListener, FramePredicate, InsetsListener, ComponentFactory, SessionEventListener, FieldValidator, ConfigChangeListener, HttpLoggingInterceptor.Logger, ResultHandler {
    /**
     * Each switch names only its own values and sends every other kind to its default branch, so a
     * kind meant for one method gives default behaviour in the others.
     */
    public final int kind;

    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvents(EventBatch batch, List events) {
        com.inmobi.media.wa.b(batch, events);
    }

    @Override
    public Object apply(Object value) {
        // Kinds 2 and 9 do real work, 10 tests for rows, and 4 and the default only cast.
        switch (this.kind) {
            case 2:
                {
                    EncodableEvent event = (EncodableEvent) value;
                    // The getClass calls act as null checks: a null event or encoder throws
                    // NullPointerException before any encoding.
                    event.getClass();
                    SharedBuilder encoder = Encoders.DEFAULT;
                    encoder.getClass();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // An IOException is dropped and the bytes written before it are returned.
                    try {
                        encoder.encode(event, stream);
                    } catch (IOException e) {}
                    return stream.toByteArray();
                }
            case 4:
                return (MappedValue) value;
            case 9:
                {
                    // The join keeps only contexts with at least one event, and distinct removes
                    // the repeats that one row per event would give.
                    Cursor cursor = ((SQLiteDatabase) value)
                            .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    ArrayList list;
                    try {
                        Cursor rows = (Cursor) cursor;
                        list = new ArrayList<>();
                        while (rows.moveToNext()) {
                            TransportContextBuilder builder = TransportContexts.builder();
                            // Column 1 is the backend name, 2 the integer priority mapped to its
                            // enum, and 3 the extras stored as Base64 text and decoded with flags
                            // 0; a null extras column stays null.
                            builder.setBackendName(rows.getString(1));
                            builder.priority = PriorityMapping.fromInt(rows.getInt(2));
                            String extras = rows.getString(3);
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed even when reading a row throws; the exception still
                        // propagates.
                        cursor.close();
                    }
                    return list;
                }
            case 10:
                // True when the cursor has at least one row; the cursor is not closed here.
                return ((Cursor) value).getCount() > 0;
            // The default throws ClassCastException for anything that is not a byte array.
            default:
                return (byte[]) value;
        }
    }

    @Override
    public void onGraphResult(com.facebook.G response) {
        // Kind 13 imports coins, 14 the score, and every other kind the user's name.
        switch (kind) {
            case 13:
                {
                    int syncState = FacebookSync.syncState;
                    try {
                        // Expects a data array whose first element holds a nested data object with
                        // quantity; a null body or a missing key throws and is only logged.
                        JSONArray jsonArray = response.b_3.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            int quantity = jsonArray.getJSONObject(0).getJSONObject("data").getInt("quantity");
                            // Coins from Facebook are only imported once
                            if (!PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", 0)
                                    .getBoolean("PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK", false)) {
                                // The synced flag is committed, synchronously, before the coins
                                // are saved, so a later response finds it set and skips the
                                // import.
                                SharedPreferences.Editor editor = PreferencesStore.editor();
                                editor.putBoolean("PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK", true);
                                editor.commit();
                                PreferencesStore.saveCoins(quantity);
                            }
                        } else {
                            Log.i("Hy0", "No tiene monedas");
                        }
                    } catch (Exception e) {
                        Log.i("Hy0", "Error");
                        e.printStackTrace();
                    }
                    // Runs after the try, so the response is passed on whether or not the coins
                    // were read.
                    FacebookSync.handleResponse(response);
                    return;
                }
            case 14:
                {
                    int syncState = FacebookSync.syncState;
                    try {
                        JSONArray jsonArray = response.b_3.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            // The first element's score is stored; an empty array only logs, and
                            // errors are logged and swallowed as above.
                            PreferencesStore.saveScore(jsonArray.getJSONObject(0).getInt("score"));
                        } else {
                            Log.i("Hy0", "No tiene puntaje");
                        }
                    } catch (Exception e) {
                        Log.i("Hy0", "Error");
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    int syncState = FacebookSync.syncState;
                    JSONObject json = response.b_3;
                    String name = "";
                    if (json != null) {
                        String fullName = json.optString("name", "");
                        // Drops the last word: "A B C" becomes "A B", while a name with no space
                        // is kept whole.
                        name = fullName.contains(" ") ? fullName.substring(0, fullName.lastIndexOf(" ")) : fullName;
                        // The trimmed name and an avatar URL built from the Facebook user id go
                        // under that user's node in the database.
                        Database.getInstance().getReference().child(DatabasePaths.usersNode()).child(FacebookUser.userId()).child("nombre").setValue(name);
                        Database.getInstance().getReference().child(DatabasePaths.usersNode()).child(FacebookUser.userId()).child("urlAvatar")
                                .setValue("https://graph.facebook.com/" + FacebookUser.userId() + "/picture?type=large");
                    }
                    // With no JSON body the name stays empty and the empty string is still stored.
                    SharedPreferences.Editor editor = PreferencesStore.editor();
                    editor.putString("PREFERENCIA_NOMBRE_USUARIO", name);
                    editor.commit();
                    return;
                }
        }
    }

    @Override
    public BundleValue fromBundle(Bundle bundle) {
        LiveSettings noLiveSettings = null;
        // These nulls are the fallbacks when artwork or live settings are absent.
        byte[] noArtwork = null;
        // matches never changes, so each "type != n ? false : matches" below is just "type == n".
        boolean matches = true;
        // Each kind rebuilds one type; any kind no case names runs the track-group-state decoder
        // in the default branch.
        switch (this.kind) {
            case 0:
                {
                    SharedBuilder builder = new SharedBuilder(9, false);
                    // Only uri, text and extras are read; absent keys leave them null.
                    builder.uri = (Uri) bundle.getParcelable(RequestInfo.KEY_URI);
                    builder.text = bundle.getString(RequestInfo.KEY_TEXT);
                    builder.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS);
                    return new RequestInfo(builder);
                }
            case 1:
                {
                    MediaInfoBuilder builder = new MediaInfoBuilder();
                    // Text fields use getCharSequence, which gives null for an absent key.
                    builder.title = bundle.getCharSequence(MediaInfo.KEY_TITLE);
                    builder.artist = bundle.getCharSequence(MediaInfo.KEY_ARTIST);
                    builder.albumTitle = bundle.getCharSequence(MediaInfo.KEY_ALBUM_TITLE);
                    builder.albumArtist = bundle.getCharSequence(MediaInfo.KEY_ALBUM_ARTIST);
                    builder.displayTitle = bundle.getCharSequence(MediaInfo.KEY_DISPLAY_TITLE);
                    builder.subtitle = bundle.getCharSequence(MediaInfo.KEY_SUBTITLE);
                    builder.description = bundle.getCharSequence(MediaInfo.KEY_DESCRIPTION);
                    byte[] byteArray = bundle.getByteArray(MediaInfo.KEY_ARTWORK_DATA);
                    String artworkDataTypeKey = MediaInfo.KEY_ARTWORK_DATA_TYPE;
                    // The data type is null when its key is absent, so a missing value is told
                    // apart from 0.
                    Integer artworkDataType = bundle.containsKey(artworkDataTypeKey) ? Integer.valueOf(bundle.getInt(artworkDataTypeKey)) : null;
                    // The artwork bytes are cloned so the builder does not share the bundle's
                    // array; no array leaves the field null.
                    builder.artworkData = byteArray != null ? (byte[]) byteArray.clone() : noArtwork;
                    builder.artworkDataType = artworkDataType;
                    builder.artworkUri = (Uri) bundle.getParcelable(MediaInfo.KEY_ARTWORK_URI);
                    builder.writer = bundle.getCharSequence(MediaInfo.KEY_WRITER);
                    builder.composer = bundle.getCharSequence(MediaInfo.KEY_COMPOSER);
                    builder.conductor = bundle.getCharSequence(MediaInfo.KEY_CONDUCTOR);
                    builder.genre = bundle.getCharSequence(MediaInfo.KEY_GENRE);
                    builder.compilation = bundle.getCharSequence(MediaInfo.KEY_COMPILATION);
                    builder.station = bundle.getCharSequence(MediaInfo.KEY_STATION);
                    builder.extras = bundle.getBundle(MediaInfo.KEY_EXTRAS);
                    String userRatingKey = MediaInfo.KEY_USER_RATING;
                    // Each rating is stored as a nested bundle decoded through
                    // MediaRating.CREATOR; a missing key or null bundle leaves the rating unset.
                    if (bundle.containsKey(userRatingKey)) {
                        Bundle ratingBundle = bundle.getBundle(userRatingKey);
                        if (ratingBundle != null) {
                            builder.userRating = (MediaRating) MediaRating.CREATOR.fromBundle(ratingBundle);
                        }
                    }
                    String overallRatingKey = MediaInfo.KEY_OVERALL_RATING;
                    if (bundle.containsKey(overallRatingKey)) {
                        Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                        if (ratingBundle != null) {
                            MultiTaskHandler creator = MediaRating.CREATOR;
                            BundleValue value;
                            // The catch rethrows the same Throwable, so decoding errors propagate
                            // unchanged.
                            try {
                                value = creator.fromBundle(ratingBundle);
                            } catch (Throwable e) {
                                throw e;
                            }
                            builder.overallRating = (MediaRating) value;
                        }
                    }
                    String trackNumberKey = MediaInfo.KEY_TRACK_NUMBER;
                    // Number and flag fields are set only when their key is present, since getInt
                    // and getBoolean would return 0 or false for a missing key, which could not be
                    // told apart from a stored value.
                    if (bundle.containsKey(trackNumberKey)) {
                        builder.trackNumber = bundle.getInt(trackNumberKey);
                    }
                    String totalTrackCountKey = MediaInfo.KEY_TOTAL_TRACK_COUNT;
                    if (bundle.containsKey(totalTrackCountKey)) {
                        builder.totalTrackCount = bundle.getInt(totalTrackCountKey);
                    }
                    String folderTypeKey = MediaInfo.KEY_FOLDER_TYPE;
                    if (bundle.containsKey(folderTypeKey)) {
                        builder.folderType = bundle.getInt(folderTypeKey);
                    }
                    String isBrowsableKey = MediaInfo.KEY_IS_BROWSABLE;
                    if (bundle.containsKey(isBrowsableKey)) {
                        builder.isBrowsable = bundle.getBoolean(isBrowsableKey);
                    }
                    String isPlayableKey = MediaInfo.KEY_IS_PLAYABLE;
                    if (bundle.containsKey(isPlayableKey)) {
                        builder.isPlayable = bundle.getBoolean(isPlayableKey);
                    }
                    String recordingYearKey = MediaInfo.KEY_RECORDING_YEAR;
                    if (bundle.containsKey(recordingYearKey)) {
                        builder.recordingYear = bundle.getInt(recordingYearKey);
                    }
                    String recordingMonthKey = MediaInfo.KEY_RECORDING_MONTH;
                    if (bundle.containsKey(recordingMonthKey)) {
                        builder.recordingMonth = bundle.getInt(recordingMonthKey);
                    }
                    String recordingDayKey = MediaInfo.KEY_RECORDING_DAY;
                    if (bundle.containsKey(recordingDayKey)) {
                        builder.recordingDay = bundle.getInt(recordingDayKey);
                    }
                    String releaseYearKey = MediaInfo.KEY_RELEASE_YEAR;
                    if (bundle.containsKey(releaseYearKey)) {
                        builder.releaseYear = bundle.getInt(releaseYearKey);
                    }
                    String releaseMonthKey = MediaInfo.KEY_RELEASE_MONTH;
                    if (bundle.containsKey(releaseMonthKey)) {
                        builder.releaseMonth = bundle.getInt(releaseMonthKey);
                    }
                    String releaseDayKey = MediaInfo.KEY_RELEASE_DAY;
                    if (bundle.containsKey(releaseDayKey)) {
                        builder.releaseDay = bundle.getInt(releaseDayKey);
                    }
                    String discNumberKey = MediaInfo.KEY_DISC_NUMBER;
                    if (bundle.containsKey(discNumberKey)) {
                        builder.discNumber = bundle.getInt(discNumberKey);
                    }
                    String totalDiscCountKey = MediaInfo.KEY_TOTAL_DISC_COUNT;
                    if (bundle.containsKey(totalDiscCountKey)) {
                        builder.totalDiscCount = bundle.getInt(totalDiscCountKey);
                    }
                    String mediaTypeKey = MediaInfo.KEY_MEDIA_TYPE;
                    if (bundle.containsKey(mediaTypeKey)) {
                        builder.mediaType = bundle.getInt(mediaTypeKey);
                    }
                    return new MediaInfo(builder);
                }
            case 6:
                {
                    // checkArgument gets false for any type but 1; a stored percent of −1, also
                    // the default when the key is absent, yields an unrated PercentRating.
                    Validation.checkArgument(bundle.getInt(MediaRating.KEY_TYPE, -1) != 1 ? false : matches);
                    float f = bundle.getFloat(PercentRating.KEY_PERCENT, -1.0F);
                    return f == -1.0F ? new PercentRating() : new PercentRating(f);
                }
            case 8:
                {
                    // Routes on the stored type: 0 hearts, 1 percent, 2 stars, 3 thumbs; any other
                    // value, including −1 for a missing key, throws IllegalArgumentException.
                    int type = bundle.getInt(MediaRating.KEY_TYPE, -1);
                    MediaRating rating;
                    if (type != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    throw new IllegalArgumentException(TextUtil.append(type, "Unknown RatingType: "));
                                }
                                rating = (MediaRating) ThumbsRating.CREATOR.fromBundle(bundle);
                            } else {
                                rating = (MediaRating) StarsRating.CREATOR.fromBundle(bundle);
                            }
                        } else {
                            rating = (MediaRating) PercentRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        rating = (MediaRating) HeartsRating.CREATOR.fromBundle(bundle);
                    }
                    return rating;
                }
            case 12:
                {
                    Validation.checkArgument(bundle.getInt(MediaRating.KEY_TYPE, -1) != 2 ? false : matches);
                    // Requires type 2; max stars defaults to 5, and a missing star value gives an
                    // unrated rating with that maximum.
                    int maxStars = bundle.getInt(StarsRating.KEY_MAX_STARS, 5);
                    float f = bundle.getFloat(StarsRating.KEY_STAR_RATING, -1.0F);
                    return f == -1.0F ? new StarsRating(maxStars) : new StarsRating(maxStars, f);
                }
            case 16:
                // Requires type 3; an unrated bundle gives an unrated ThumbsRating whatever the
                // thumbs-up flag holds.
                Validation.checkArgument(bundle.getInt(MediaRating.KEY_TYPE, -1) != 3 ? false : matches);
                return bundle.getBoolean(ThumbsRating.KEY_RATED, false) ? new ThumbsRating(bundle.getBoolean(ThumbsRating.KEY_THUMBS_UP, false)) : new ThumbsRating();
            case 17:
                {
                    int windowIndex = bundle.getInt(PeriodInfo.KEY_WINDOW_INDEX, 0);
                    long durationUs = bundle.getLong(PeriodInfo.KEY_DURATION_US, -9223372036854775807L);
                    long positionInWindowUs = bundle.getLong(PeriodInfo.KEY_POSITION_IN_WINDOW_US, 0L);
                    boolean isPlaceholder = bundle.getBoolean(PeriodInfo.KEY_IS_PLACEHOLDER, false);
                    Bundle adBundle = bundle.getBundle(PeriodInfo.KEY_AD_STATE);
                    // A missing ad-state bundle gives AdState.NONE; the other fields fall back to
                    // the defaults passed to each get call.
                    AdState adState = adBundle != null ? (AdState) AdState.CREATOR.fromBundle(adBundle) : AdState.NONE;
                    PeriodInfo period = new PeriodInfo();
                    period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                    return period;
                }
            case 18:
                {
                    Bundle entryBundle = bundle.getBundle(WindowInfo.KEY_MEDIA_ENTRY);
                    // A missing media entry becomes MediaEntry.EMPTY, and missing live settings
                    // stay null.
                    MediaEntry entry = entryBundle != null ? (MediaEntry) MediaEntry.CREATOR.fromBundle(entryBundle) : MediaEntry.EMPTY;
                    long presentationStartTimeMs = bundle.getLong(WindowInfo.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                    long windowStartTimeMs = bundle.getLong(WindowInfo.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
                    long elapsedRealtimeOffsetMs = bundle.getLong(WindowInfo.KEY_ELAPSED_REALTIME_OFFSET_MS, -9223372036854775807L);
                    boolean isSeekable = bundle.getBoolean(WindowInfo.KEY_IS_SEEKABLE, false);
                    boolean isDynamic = bundle.getBoolean(WindowInfo.KEY_IS_DYNAMIC, false);
                    Bundle liveBundle = bundle.getBundle(WindowInfo.KEY_LIVE_SETTINGS);
                    LiveSettings liveSettings = liveBundle != null ? (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle) : noLiveSettings;
                    boolean isPlaceholder = bundle.getBoolean(WindowInfo.KEY_IS_PLACEHOLDER, false);
                    long defaultPositionUs = bundle.getLong(WindowInfo.KEY_DEFAULT_POSITION_US, 0L);
                    long durationUs = bundle.getLong(WindowInfo.KEY_DURATION_US, -9223372036854775807L);
                    int firstPeriodIndex = bundle.getInt(WindowInfo.KEY_FIRST_PERIOD_INDEX, 0);
                    int lastPeriodIndex = bundle.getInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 0);
                    long positionInFirstPeriodUs = bundle.getLong(WindowInfo.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                    WindowInfo window = new WindowInfo();
                    // The first argument is always WindowInfo.SINGLE_UID, not a value read from
                    // the bundle.
                    window.set(WindowInfo.SINGLE_UID, entry, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                    // set takes no placeholder flag, so it is assigned afterwards.
                    window.isPlaceholder = isPlaceholder;
                    return window;
                }
            case 19:
                {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
                    ItemList formats;
                    // No formats list gives an empty format array, and a missing id gives "".
                    if (parcelableArrayList == null) {
                        ItemIterator emptyIterator = ItemLists.EMPTY_ITERATOR;
                        formats = RegularItemList.EMPTY;
                    } else {
                        // Each stored format bundle is decoded with FormatInfo.CREATOR.
                        formats = BundleLists.fromBundleList(FormatInfo.CREATOR, parcelableArrayList);
                    }
                    String id = bundle.getString(TrackGroupInfo.KEY_ID, "");
                    return new TrackGroupInfo(id, (FormatInfo[]) formats.toArray(new FormatInfo[0]));
                }
            case 20:
                {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.KEY_GROUPS);
                    // No groups list gives an empty TrackGroupList.
                    return parcelableArrayList == null ? new TrackGroupList()
                            : new TrackGroupList((TrackGroupInfo[]) BundleLists.fromBundleList(TrackGroupInfo.CREATOR, parcelableArrayList).toArray(new TrackGroupInfo[0]));
                }
            default:
                {
                    MultiTaskHandler creator = TrackGroupInfo.CREATOR;
                    Bundle groupBundle = bundle.getBundle(TrackGroupState.KEY_GROUP);
                    // The group bundle is required: getClass throws NullPointerException when it
                    // is missing.
                    groupBundle.getClass();
                    TrackGroupInfo group = (TrackGroupInfo) creator.fromBundle(groupBundle);
                    int[] intArray = bundle.getIntArray(TrackGroupState.KEY_SUPPORT);
                    int length = group.length;
                    int[] defaultSupport = new int[length];
                    // Missing support or selection arrays become arrays the length of the group
                    // filled with 0 and false, so a group of 3 formats gives {0, 0, 0} and {false,
                    // false, false}; arrays that are present are used as stored.
                    int[] support = intArray == null ? defaultSupport : intArray;
                    boolean[] booleanArray = bundle.getBooleanArray(TrackGroupState.KEY_SELECTED);
                    boolean[] defaultSelected = new boolean[length];
                    boolean[] selected = booleanArray == null ? defaultSelected : booleanArray;
                    boolean adaptive = bundle.getBoolean(TrackGroupState.KEY_ADAPTIVE, false);
                    return new TrackGroupState(group, adaptive, support, selected);
                }
        }
    }

    @Override
    public void log(String message) {
        com.zenvovel.ads.network.http.e.b(message);
    }

    @Override
    public void onSessionEvent(SessionEvent event) {}

    /** Matches the COMM and MLLT frame ids; the last letter is not checked for version 2. */
    @Override
    public boolean isCommandCode(int majorVersion, int id0, int id1, int id2, int id3) {
        // Ids 77, 76, 76, 0 match in version 2 but not in version 3, which needs the fourth id to
        // be 84.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public void onConfigChanged(ConfigChange change) {}

    @Override
    public void onFailure(Exception exception) {}

    /**
     * Throws NullPointerException when the holder's value is null and does nothing otherwise; the
     * holder must be a FieldHolder or the cast throws.
     */
    public void requireField(Object holder) {
        ((FieldHolder) holder).value.getClass();
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        return com.zenvovel.ads.fullscreen.activity.c.c(view, insets);
    }

    @Override
    public Object createTransport(com.facebook.g container) {
        // Kinds 24 and 25 select factories c and b; every other kind, including 7, uses a.
        switch (kind) {
            case 24:
                return TransportRegistrar.c(container);
            case 25:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    /**
     * The token is ignored; kind 7 matches no case in any switch here, so this instance always
     * takes the default branches.
     */
    public MultiTaskHandler(InitToken token) {
        kind = 7;
    }
}
