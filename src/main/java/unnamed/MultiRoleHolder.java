/*
 * Bundles many unrelated behaviours behind one class. A constructor sets the role code, the role
 * decides what the shared target field holds, and each method casts target to the type it needs. A
 * method therefore only works on an instance built for the matching role; on any other instance
 * the cast fails. The roles cover X25519 key generation and key agreement with raw 32-byte keys,
 * popup placement, binder calls to remote services, load-state tracking with compare-and-set,
 * depth-sorted layout nodes, velocity and spring specs, draw transforms, permission results,
 * profile-install result logging and account token requests. Static factories build shared or
 * preconfigured instances.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

public final class MultiRoleHolder implements SharedSecretComputer, PermissionResultCallback, PopupPositioner, RemoteCallHandler, MetadataLoader, ValueProvider, SpecList, InstallDiagnostics, Continuation, EngineWrapper {
    /**
     * Shared instance, created lazily by getInstance under the class lock; the context of the
     * first caller decides which storage it wraps.
     */
    public static MultiRoleHolder instance;
    // DER prefix of a PKCS#8-encoded X25519 private key
    public static final byte[] PRIVATE_KEY_PREFIX;
    // DER prefix of an X.509-encoded X25519 public key
    public static final byte[] PUBLIC_KEY_PREFIX;
    // Selects which of the behaviours below this instance provides
    public final int role;
    /**
     * Holds the role's state or collaborator, and its type depends on the role and on which
     * constructor ran. It is public and non-final, so it can be set after construction; the
     * constructor taking only a role and a flag leaves it null.
     */
    public Object target;

    static {
        // The prefix lengths matter: 16 prefix bytes plus a 32-byte raw key give the 48-byte
        // private encoding, and 12 plus 32 give the 44-byte public encoding that generateKeyPair
        // checks for and computeX25519Secret rebuilds.
        PRIVATE_KEY_PREFIX = new byte[16];
        System.arraycopy(new byte[]{48, 46, 2, 1, 0, 48, 5, 6, 3, 43, 101, 110, 4, 34, 4, 32}, 0, PRIVATE_KEY_PREFIX, 0, 16);
        PUBLIC_KEY_PREFIX = new byte[12];
        System.arraycopy(new byte[]{48, 42, 48, 5, 6, 3, 43, 101, 110, 3, 33, 0}, 0, PUBLIC_KEY_PREFIX, 0, 12);
    }

    /**
     * Roles 6, 7, 20, 14, 12 and 13 get their own starting target; every other role gets an
     * AtomicInteger starting at 0.
     */
    public MultiRoleHolder(final int role) {
        this.role = role;
        switch (role) {
            case 6: {
                this.target = AtomicStates.create(LoadStates.INITIAL);
                break;
            }
            case 7: {
                this.target = new DepthSortedNodes(NodeComparators.BY_DEPTH);
                break;
            }
            case 20: {
                this.target = new VelocityTrackers();
                break;
            }
            case 14: {
                // Chooses the handler by platform level: API 28 and later get Api28Handler, older
                // levels get LegacyHandler, and both receive the same argument 19.
                this.target = ((Build.VERSION.SDK_INT >= 28) ? new Api28Handler(19) : new LegacyHandler(19));
                break;
            }
            case 12: {
                // The vector starts with 16 empty slots, since a new object array holds only
                // nulls.
                this.target = new MutableVector(new NodeEntry[16]);
                break;
            }
            case 13: {
                // The third argument, true, makes the map iterate in access order, so a get moves
                // an entry to the end and the least recently used entry comes first.
                this.target = new LinkedHashMap<>(0, 0.75f, true);
                break;
            }
            default: {
                this.target = new AtomicInteger(0);
                break;
            }
        }
    }

    /**
     * Builds role 19 with one SpringSpec per vector element, each with the same damping ratio and
     * stiffness and that element's value; get(index) later returns these specs. An empty vector
     * gives an empty array.
     */
    public MultiRoleHolder(final float dampingRatio, final float stiffness, final FloatVector vector) {
        this.role = 19;
        final int size = vector.size();
        final SpringSpec[] specs = new SpringSpec[size];
        for (int i = 0; i < size; ++i) {
            specs[i] = new SpringSpec(dampingRatio, stiffness, vector.get(i));
        }
        this.target = specs;
    }

    /**
     * Context-based roles: role 8 keeps only the application context, role 18 keeps the
     * preferences file and clears it when a restore is detected, and every other role loads the
     * sign-in storage.
     */
    public MultiRoleHolder(final Context context, final int role) {
        this.role = role;
        switch (role) {
            case 8: {
                this.target = context.getApplicationContext();
                break;
            }
            case 18: {
                // Mode 0 is Context.MODE_PRIVATE.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.target = sharedPreferences;
                final File noBackupFilesDir = context.getNoBackupFilesDir();
                final File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                // The first run creates the marker, and every later construction skips this block,
                // so stored state survives ordinary restarts.
                if (!file.exists()) {
                    try {
                        // A new marker file next to existing state means the state was restored from a backup
                        if (file.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // Both the emptiness check and the clear hold this instance's
                                    // monitor, and commit() writes synchronously, so the cleared
                                    // state is on disk before the constructor returns.
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    }
                    catch (IOException ex) {
                        // A failed file creation is only logged, at debug level (3 is Log.DEBUG),
                        // and leaves the preferences untouched, so construction still succeeds.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + ex.getMessage());
                        }
                    }
                }
                break;
            }
            default: {
                final SignInStorage storage = SignInStorage.getInstance(context);
                this.target = storage;
                storage.getSavedDefaultAccount();
                // The stored default account id keys the lookup of its sign-in options; without an
                // id the constructor stops here. The value returned by getSavedDefaultAccount
                // above is discarded.
                final String accountId = storage.getFromStore("defaultGoogleSignInAccount");
                if (TextUtils.isEmpty(accountId)) {
                    break;
                }
                final String optionsJson = storage.getFromStore(SignInStorage.prefixKey("googleSignInOptions", accountId));
                // The parsed options are discarded and a JSONException is swallowed, so malformed
                // stored data does not stop construction.
                if (optionsJson != null) {
                    try {
                        GoogleSignInOptions.fromJsonString(optionsJson);
                    }
                    catch (JSONException ex) {}
                }
                break;
            }
        }
    }

    public static MultiRoleHolder createDefault() {
        // Builds role 28 around a splitter on '.' or '-'. The pattern is first tested against the
        // empty string, and a pattern that matches it is rejected through failIllegalArgument.
        // This character class always needs exactly one character, so the check passes for this
        // pattern.
        final Pattern pattern = Pattern.compile("[.-]");
        final RegexPattern regex = new RegexPattern(pattern);
        final Matcher matcher = pattern.matcher("");
        if (!matcher.matches()) {
            final PatternSplitter splitter = new PatternSplitter();
            splitter.pattern = regex;
            return new MultiRoleHolder(splitter, 28);
        }
        Failures.failIllegalArgument(Formats.lenientFormat("The pattern may not match the empty string: %s", regex));
        return null;
    }

    /**
     * Derives the shared secret from a raw 32-byte private key and the peer's raw 32-byte public
     * key, using the provider held in target. Each raw key gets its fixed DER prefix so the XDH
     * KeyFactory can parse it as PKCS#8 or X.509. A key of any other length is rejected with
     * InvalidKeyException before parsing. The KeyFactory lookup runs first, so a missing algorithm
     * surfaces as NoSuchAlgorithmException even when a key has a bad length.
     */
    @Override
    public byte[] computeX25519Secret(final byte[] privateKey, final byte[] publicKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        final Provider provider = (Provider) this.target;
        final KeyFactory keyFactory = KeyFactory.getInstance("XDH", provider);
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Invalid X25519 private key");
        }
        final PrivateKey ownPrivateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Checks.concat(MultiRoleHolder.PRIVATE_KEY_PREFIX, privateKey)));
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Invalid X25519 public key");
        }
        final PublicKey peerPublicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Checks.concat(MultiRoleHolder.PUBLIC_KEY_PREFIX, publicKey)));
        final KeyAgreement agreement = KeyAgreement.getInstance("XDH", provider);
        agreement.init(ownPrivateKey);
        // Passing true marks this as the last phase, which two-party XDH needs before
        // generateSecret.
        agreement.doPhase(peerPublicKey, true);
        return agreement.generateSecret();
    }

    /**
     * Places a popup using longs that each pack two ints, x in the high 32 bits and y in the low
     * 32 bits: the offset from the thunk in target (invoked on every call), the popup size and the
     * window size. alignAxis aligns each axis separately, starting from the bounds corner plus the
     * offset. Only the horizontal call passes whether the layout runs left to right; the vertical
     * call always passes true.
     */
    @Override
    public long computeOffset(final IntBounds bounds, final long windowSize, final LayoutDir direction, final long popupSize) {
        final long offset = ((PackedOffset) ((Thunk) this.target).invoke()).packed;
        // (int) (offset >> 32) keeps the high half and the masked cast keeps the low half; an
        // offset packed as 0x0000000A00000014 is x 10, y 20.
        final int x = PopupAlignment.alignAxis(bounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), direction == LayoutDir.Ltr);
        // The y result is masked to 32 bits before x is shifted in, because a negative y would
        // otherwise sign-extend and overwrite x. Example: x = 5 and y = -1 give
        // 0x00000005FFFFFFFF.
        return PopupAlignment.alignAxis(bounds.top + (int) (offset & 0xFFFFFFFFL), (int) (popupSize & 0xFFFFFFFFL), (int) (windowSize & 0xFFFFFFFFL), true)
                & 0xFFFFFFFFL | (long) x << 32;
    }

    /**
     * Sends a binder call chosen by role, then either completes the given TaskCompletionSource or
     * hands it on. Any throwable, including a checked one from transact, is rethrown unchanged
     * through sneakyThrow, since this method declares none.
     */
    @Override
    public void accept(final Object apiClient, final Object completion) {
        try {
            final TaskCompletionSource source = (TaskCompletionSource) completion;
            switch (this.role) {
                case 22: {
                    final BinderProxy proxy = (ServiceProxy) ((RemoteServiceClient) apiClient).h();
                    final ServiceRequest request = (ServiceRequest) this.target;
                    final Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    final int marker = ServiceParcels.classMarker;
                    // The int 1 comes before the request's own fields in the parcel, and the
                    // receiving side must read the same layout.
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    try {
                        // Transaction code 1 is sent with no reply parcel and flag 1,
                        // IBinder.FLAG_ONEWAY, so the call does not wait. The finally block
                        // recycles the parcel even if transact throws, and the task is completed
                        // with null only after the send succeeds.
                        proxy.remote.transact(1, parcel, null, 1);
                    }
                    finally {
                        parcel.recycle();
                    }
                    source.setResult(null);
                    return;
                }
                default: {
                    // Unlike role 22, this branch does not complete source itself. It wraps source
                    // in the callback stub whose binder goes to the service, so the task completes
                    // only when the service calls back.
                    final GetCredentialRequest getCredentialRequest = (GetCredentialRequest) this.target;
                    final com.google.android.gms.common.internal.a client = (IdentityCredentialClient) apiClient;
                    final CredentialCallbackStub callback = new CredentialCallbackStub(source, 1);
                    final IdentityCredentialService service = (IdentityCredentialService) client.h();
                    final CallerMetadata metadata = new CallerMetadata(-1, -1, 0, true);
                    final CallOptions options = new CallOptions(metadata, false);
                    options.enabled = false;
                    final IdentityCredentialServiceProxy serviceProxy = (IdentityCredentialServiceProxy) service;
                    final Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                    final int marker = CredentialParcels.classMarker;
                    // The order callback, request, options must match what the receiving side
                    // reads after the interface token.
                    parcel.writeStrongBinder(callback);
                    CredentialParcels.writeParcelable(parcel, getCredentialRequest);
                    CredentialParcels.writeParcelable(parcel, options);
                    serviceProxy.transact(parcel, 1);
                    return;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the loader on a private executor with no core threads and at most one thread. With
     * allowCoreThreadTimeOut and a 15-second keep-alive, that thread ends after being idle that
     * long. The unbounded deque queues any further tasks instead of starting more threads. The
     * executor itself is passed into the runnable along with this holder and the callback.
     */
    @Override
    public void startEmojiInitialization(final LoaderCallback callback) {
        final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        final LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, deque, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoaderRunnable(this, callback, executor, 2));
    }

    /**
     * Role 6: reads the current load state without changing it.
     */
    public LoadState getCurrentValue() {
        return (LoadState) ((AtomicState) this.target).getValue();
    }

    /**
     * Role 7: inserts into the depth-sorted set. As in removeNode, an unattached node is reported
     * as an illegal state before the set is touched.
     */
    public void addNode(final LayoutNode node) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedNodes) this.target).add(node);
    }

    /**
     * Role 20: maximum packs the x and y limits, and both must be greater than zero; the negated
     * comparisons also reject NaN. Each axis tracker computes its velocity with its own limit, and
     * the two results are packed back into one long.
     */
    public long maximumVelocity(final long maximum) {
        final VelocityTrackers trackers = (VelocityTrackers) this.target;
        if (!(Velocity.getX(maximum) > 0.0f) || !(Velocity.getY(maximum) > 0.0f)) {
            Errors.illegalState("maximumVelocity should be a positive value. You specified=" + Velocity.toText(maximum));
        }
        return Numbers.packFloats(trackers.xTracker.calculateVelocity(Velocity.getX(maximum)), trackers.yTracker.calculateVelocity(Velocity.getY(maximum)));
    }

    /**
     * The target must itself be a ValueProvider that yields a Context; each call builds a new
     * EventSchema from the fixed schema version and that context.
     */
    @Override
    public Object get() {
        final Context context = (Context) ((ValueProvider) this.target).get();
        final int schemaVersion = Integer.valueOf(EventSchema.SCHEMA_VERSION);
        return new EventSchema(schemaVersion, context, "com.google.android.datatransport.events");
    }

    /**
     * Only logs; nothing else here reacts to a compressed profile.
     */
    @Override
    public void onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Turns a map from permission to granted flag into the arrays the fragment callback takes:
     * keys become permissions, and values become 0 when granted and -1 when denied. The two arrays
     * are paired by position, so this relies on the map's key and value views iterating in the
     * same order. Example: {a=true, b=false} gives permissions [a, b] and grantResults [0, -1].
     */
    @Override
    public void onRequestPermissionsResult(final Object results) {
        final Map map = (Map) results;
        final FragmentCoordinator coordinator = (FragmentCoordinator) this.target;
        final String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        final ArrayList granted = new ArrayList<>(map.values());
        final int[] grantResults = new int[granted.size()];
        for (int i = 0; i < granted.size(); ++i) {
            grantResults[i] = (((Boolean) granted.get(i)).booleanValue() ? 0 : -1);
        }
        // pollFirst removes and returns the oldest pending launch record, so results are matched
        // to requests in launch order; an empty queue only logs a warning.
        final LaunchedFragmentInfo info = coordinator.launchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        final String who = info.who;
        // The fragment is looked up by its who key at delivery time; if it is no longer active,
        // the result is dropped with a warning.
        final FragmentCoordinator.ActiveFragment fragment = coordinator.fragmentStore.findActiveFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragment.onRequestPermissionsResult(info.requestCode, permissions, grantResults);
        }
    }

    /**
     * Codes 6 to 8 carry a Throwable in data and are logged as errors. Other codes log their name, or
     * an empty message for unknown codes, and always set the receiver's result code.
     */
    @Override
    public void onResult(final int code, final Object data) {
        final String empty = "";
        String message = null;
        switch (code) {
            default: {
                message = empty;
                break;
            }
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
        }
        // data is cast only for the three error codes, so for other codes it may hold anything,
        // including null.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Shrinks the drawing area by the four insets and moves the origin to the top-left inset. The
     * size packs two floats into a long, with the width bits high and the height bits low.
     * Example: a 100 x 50 area with left 10, top 5, right 20 and bottom 5 becomes 70 x 40 and is
     * translated by (10, 5). A negative result, or NaN because the checks are negated, is reported
     * as an illegal argument.
     */
    public void setBounds(final float left, final float top, final float right, final float bottom) {
        final DrawScopeHost host = (DrawScopeHost) this.target;
        final DrawTransformer transform = host.getTransform();
        final float width = Float.intBitsToFloat((int) (host.getSize() >> 32)) - (right + left);
        final float height = Float.intBitsToFloat((int) (host.getSize() & 0xFFFFFFFFL)) - (bottom + top);
        final long widthBits = Float.floatToRawIntBits(width);
        // The height bits are masked to 32 bits, so a set sign bit does not spill into the width
        // half.
        final long size = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32;
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) >= 0.0f)) {
            Errors.illegalArgument("Width and height must be greater than or equal to zero");
        }
        host.setSize(size);
        transform.translate(left, top);
    }

    public boolean removeNode(final LayoutNode node) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedNodes) this.target).remove(node);
    }

    /**
     * Rotates around the pivot rather than the origin by translating to the pivot, rotating and
     * translating back. The pivot packs x in the high 32 bits and y in the low 32 bits as float
     * bits. Reordering the three steps would move the centre of rotation.
     */
    public void applyRotation(final float degrees, final long pivot) {
        final DrawTransformer transform = ((DrawScopeHost) this.target).getTransform();
        transform.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        transform.rotate(degrees);
        transform.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }

    /**
     * Uses the same pivot sequence as applyRotation, so the scale is taken about the pivot rather
     * than the origin.
     */
    public void applyScale(final float scaleX, final float scaleY, final long pivot) {
        final DrawTransformer transform = ((DrawScopeHost) this.target).getTransform();
        transform.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }

    public void applyTranslation(final float dx, final float dy) {
        ((DrawScopeHost) this.target).getTransform().translate(dx, dy);
    }

    /**
     * Role 6: a lock-free update of the shared load state. Each pass reads the current state and
     * picks the next one. An idle or initial state is always replaced; a progress state is
     * replaced only by an update with a higher level; a finished state is kept. Any other state
     * type reports a missing branch and returns. If another thread changed the state since the
     * read, compareAndSet fails and the loop retries with the new value. Example: a progress state
     * at level 2 becomes an update at level 3, but stays at level 2 for an update at level 1.
     */
    public void updateMinimum(final LoadState update) {
        // getClass() here only forces a NullPointerException for a null update.
        update.getClass();
        final AtomicState state = (AtomicState) this.target;
        Object value;
        Object next;
        do {
            value = state.getValue();
            final LoadState current = (LoadState) value;
            next = current;
            if (next instanceof IdleLoadState ? false : !Equality.areEqual(next, LoadStates.INITIAL)) {
                if (!(next instanceof ProgressLoadState)) {
                    if (!(next instanceof FinishedLoadState)) {
                        Errors.noWhenBranch();
                        return;
                    }
                }
                else if (update.level > current.level) {
                    next = update;
                }
            }
            else {
                next = update;
            }
            // Null on either side is swapped for Equality.NULL_SLOT before compareAndSet, so a
            // null state is compared and stored as that marker.
            final TaggedPair nullSlot = Equality.NULL_SLOT;
            if (value == null) {
                value = nullSlot;
            }
            if (next == null) {
                next = nullSlot;
            }
        } while (!state.compareAndSet(value, next));
    }

    /**
     * Clears every stored sign-in entry while holding both this holder's monitor and the storage's
     * own lock, so it does not interleave with other users of that lock. apply() updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public synchronized void clearPreferences() {
        final SignInStorage storage = (SignInStorage) this.target;
        final ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Role 28: splits text with the splitter in target, passing this holder along, and copies
     * every part into a new list. The list is returned unmodifiable, so callers cannot add or
     * remove parts. A null text fails at getClass() before any splitting.
     */
    public List getStringList(final String text) {
        text.getClass();
        final Iterator iterator = ((SplitStrategy) this.target).split(this, text);
        final ArrayList<String> list = new ArrayList<String>();
        while (true) {
            final SplitIterator parts = (SplitIterator) iterator;
            if (!parts.hasNext()) {
                break;
            }
            list.add((String) parts.next());
        }
        return Collections.unmodifiableList((List<?>) list);
    }

    /**
     * Whatever the outcome of the token task, a token reaches the factory in target. A failed task
     * must carry an exception; it is logged, and the call goes ahead with a fixed placeholder
     * token instead of failing. A successful task's result is used as the token.
     */
    @Override
    public Object then(final Task task) {
        String token = null;
        final RecaptchaTaskFactory factory = (RecaptchaTaskFactory) this.target;
        if (!task.isSuccessful()) {
            final Exception exception = task.getException();
            Checks.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            token = "NO_RECAPTCHA";
        }
        else {
            token = (String) task.getResult();
        }
        return factory.withToken(token);
    }

    /**
     * Role 7 delegates to the depth-sorted set's toString; every other role uses the default
     * identity string.
     */
    @Override
    public String toString() {
        switch (this.role) {
            default: {
                return super.toString();
            }
            case 7: {
                return ((DepthSortedNodes) this.target).toString();
            }
        }
    }

    /**
     * Wraps an existing target under the given role, as createDefault does with the splitter for
     * role 28.
     */
    public MultiRoleHolder(final Object target, final int role) {
        this.role = role;
        this.target = target;
    }

    /**
     * Records only the role; target stays null, so any method that uses target fails until target
     * is assigned.
     */
    public MultiRoleHolder(final int role, final boolean unused) {
        this.role = role;
    }

    /**
     * Role 17: copies values into a new LongArrayList, so later changes to the caller's array are
     * not seen; null gives an empty list with room for 16. The block below inserts at a position
     * and is used here to append at the list's current size.
     */
    public MultiRoleHolder(final long[] values) {
        this.role = 17;
        LongArrayList list;
        if (values != null) {
            final long[] copy = Arrays.copyOf(values, values.length);
            list = new LongArrayList(copy.length);
            final int size = list.size;
            if (size < 0) {
                Failures.failIndexOutOfBounds("");
                throw null;
            }
            // Inserts the copied values at the current end of the list
            if (copy.length != 0) {
                final int required = copy.length + size;
                long[] content = list.content;
                if (content.length < required) {
                    // Grows to the larger of the needed size and 1.5 times the old capacity:
                    // capacity 10 needing 12 grows to 15, and needing 20 grows to 20.
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    list.content = content;
                }
                final int currentSize = list.size;
                // Elements from the insert position onward shift right by the inserted count; when
                // appending at the end, as here, the two sizes are equal and nothing moves.
                if (size != currentSize) {
                    kotlin.collections.ArraysKt.copyInto(content, content, copy.length + size, size, currentSize);
                }
                kotlin.collections.ArraysKt.copyInto(copy, content, size, 0, copy.length);
                list.size += copy.length;
            }
        }
        else {
            list = new LongArrayList(16);
        }
        this.target = list;
    }

    /**
     * Bridges the callback-style credential provider to a suspending call. Cancelling the
     * coroutine cancels the CancellationSignal handed to the provider, and the callback resumes
     * the call with a result or an error. When no provider is found, the error is delivered at
     * once, before call.getResult() is returned, so the call may already hold that outcome.
     */
    public static Object getCredentialAsync(final MultiRoleHolder manager, final Context context, final CredentialRequest request, final kotlin.coroutines.Continuation continuation) throws PackageManager.NameNotFoundException {
        final SuspendedCall call = new SuspendedCall(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        call.initCancellability();
        final CancellationSignal cancellationSignal = new CancellationSignal();
        call.invokeOnCancellation(new SignalCancelHandler(cancellationSignal, 1));
        final ContinuationCallback callback = new ContinuationCallback(call, 5);
        final DirectExecutor executor = new DirectExecutor();
        final CredentialProvider provider = ProviderFactory.findProvider(new ProviderFactory(context, 7), request);
        if (provider == null) {
            callback.onError(new CredentialFailure("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                    3));
        }
        else {
            provider.onGetCredential(context, request, cancellationSignal, executor, callback);
        }
        return call.getResult();
    }

    /**
     * Returns the shared role-0 holder, built on first use from the application context; later
     * calls return the same instance whatever context they pass. Both locks are on the class
     * object, so creation happens at most once.
     */
    public static MultiRoleHolder getInstance(final Context context) {
        final Class<MultiRoleHolder> clazz = MultiRoleHolder.class;
        MultiRoleHolder result;
        synchronized (clazz) {
            final Context applicationContext = context.getApplicationContext();
            synchronized (clazz) {
                result = MultiRoleHolder.instance;
                if (result == null) {
                    result = new MultiRoleHolder(applicationContext, 0);
                    MultiRoleHolder.instance = result;
                }
            }
        }
        return result;
    }

    /**
     * Routes a sign-in assertion response. With no confirmation needed and no error text, its
     * tokens become a SecureToken and account info is fetched through getAccountInfo on the given
     * holder. Otherwise the listener gets a failure that carries the credential, email and tenant,
     * with a fixed status when confirmation is needed or a status mapped from the error message.
     */
    public static void dispatchRequest(final MultiRoleHolder multiRoleHolder, final AssertionResponse response, final AuthListener listener, final TokenCallback callback) {
        if (!response.needsConfirmation && TextUtils.isEmpty(response.errorMessage)) {
            multiRoleHolder.getAccountInfo(new SecureToken(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn)), response.providerId, response.rawUserInfo, response.isNewUser, response.toCredential(), listener, callback);
            return;
        }
        final ProviderCredential credential = response.toCredential();
        final String email = response.email;
        final String tenantId = response.tenantId;
        final Status status = response.needsConfirmation ? new Status(17012, null, null, null) : AuthRpc.statusFromError(response.errorMessage);
        listener.onFailure(new AuthContext(status, credential, email, tenantId));
    }

    /**
     * Creates an X25519 pair with the provider in target and strips each encoding down to a raw
     * key. The private encoding must be exactly 48 bytes and start with PRIVATE_KEY_PREFIX, which
     * leaves its last 32 bytes. The public encoding must be 44 bytes and start with
     * PUBLIC_KEY_PREFIX, which again leaves 32. These raw keys are the form computeX25519Secret
     * accepts. Any mismatch is reported as an illegal state, and null is returned.
     */
    public RawKeyPair generateKeyPair() throws NoSuchAlgorithmException {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("XDH", (Provider) this.target);
        // For XDH, a size of 255 selects X25519.
        generator.initialize(255);
        final KeyPair keyPair = generator.generateKeyPair();
        final byte[] encodedPrivate = keyPair.getPrivate().getEncoded();
        if (encodedPrivate.length != 48) {
            Errors.illegalState("Invalid encoded private key length");
            return null;
        }
        if (!ByteArrays.startsWith(MultiRoleHolder.PRIVATE_KEY_PREFIX, encodedPrivate)) {
            Errors.illegalState("Invalid encoded private key prefix");
            return null;
        }
        final byte[] rawPrivate = Arrays.copyOfRange(encodedPrivate, 16, encodedPrivate.length);
        final byte[] encodedPublic = keyPair.getPublic().getEncoded();
        if (encodedPublic.length != 44) {
            Errors.illegalState("Invalid encoded public key length");
            return null;
        }
        if (!ByteArrays.startsWith(MultiRoleHolder.PUBLIC_KEY_PREFIX, encodedPublic)) {
            Errors.illegalState("Invalid encoded public key prefix");
            return null;
        }
        return new RawKeyPair(rawPrivate, Arrays.copyOfRange(encodedPublic, 12, encodedPublic.length));
    }

    /**
     * While the stored token is still valid, it goes to the callback at once. Otherwise its
     * refresh token is posted to /token on the secondary endpoint in target, with the callback
     * attached to the response handler. An empty JSON string fails the first check, before
     * parsing.
     */
    public void requestToken(final String tokenJson, final TokenCallback callback) {
        Checks.checkNotEmpty(tokenJson);
        final SecureToken token = SecureToken.parse(tokenJson);
        if (token.isValid()) {
            callback.onSuccess(token);
            return;
        }
        final String refreshToken = token.refreshToken;
        final TaggedPair request = new TaggedPair(7, refreshToken);
        final RequestState state = (RequestState) this.target;
        final TokenResponseHandler handler = new TokenResponseHandler();
        handler.callback = callback;
        final ApiEndpoint endpoint = (IdentityEndpoint) state.secondary;
        AuthRpc.post(endpoint.buildUrl("/token", (String) state.key), request, handler, new SecureToken(), (AuthContext) endpoint.context);
    }

    /**
     * Posts the request to /emailLinkSignin on the primary endpoint in target; the response
     * handler is built from this holder and the listener.
     */
    public void sendEmailLink(final EmailLinkRequest request, final AuthListener listener) {
        final RequestState state = (RequestState) this.target;
        final SignInResponseHandler handler = new SignInResponseHandler(this, listener, 1);
        final ApiEndpoint endpoint = (IdentityEndpoint) state.primary;
        AuthRpc.post(endpoint.buildUrl("/emailLinkSignin", (String) state.key), request, handler, new EmailLinkResponse(), (AuthContext) endpoint.context);
    }

    /**
     * Requests account info for the token's access token, which must not be empty. The new
     * RequestState acts as the response handler, and its fields carry the call context: primary
     * holds the callback, secondary the provider id, key the listener, detail the raw user info,
     * flag isNewUser, extra the credential and token the token. This differs from the RequestState
     * in target, where primary and secondary are endpoints and key is the string passed to
     * buildUrl.
     */
    public void getAccountInfo(final SecureToken token, final String providerId, final String rawUserInfo, final Boolean isNewUser, final ProviderCredential credential, final AuthListener listener, final TokenCallback callback) {
        final String idToken = token.accessToken;
        final AccountInfoRequest request = new AccountInfoRequest();
        Checks.checkNotEmpty(idToken);
        request.idToken = idToken;
        final RequestState state = (RequestState) this.target;
        final RequestState pending = new RequestState();
        pending.primary = callback;
        pending.detail = rawUserInfo;
        pending.secondary = providerId;
        pending.flag = isNewUser;
        pending.extra = credential;
        pending.key = listener;
        pending.token = token;
        final ApiEndpoint endpoint = (IdentityEndpoint) state.primary;
        AuthRpc.post(endpoint.buildUrl("/getAccountInfo", (String) state.key), request, pending, new AccountInfoResponse(), (AuthContext) endpoint.context);
    }

    /**
     * Looks the algorithm up through the factory in target, passing null as the second argument.
     */
    @Override
    public Object deriveKey(final String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((EngineFactory) this.target).getInstance(algorithm, null);
    }

    /**
     * Role 19: returns the spec built for that vector index; an index outside 0 to size - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public AnimationSpecRef get(final int index) {
        return ((SpringSpec[]) this.target)[index];
    }

    /**
     * Rethrows any throwable without wrapping. The cast to T is erased, so checked exceptions pass
     * through callers that do not declare them. The return type only lets callers write throw
     * sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
