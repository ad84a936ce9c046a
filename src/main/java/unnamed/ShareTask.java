/*
 * Holds eight unrelated suspendable bodies in one class, and caseIndex chooses which one runs.
 * They are a rank comparison, forwarding a Preferences value, two callbacks driven by a
 * Settled/StartToEnd/EndToStart state, a check that every required key exists, reading a shared
 * file, turning a share Intent into texts plus copied attachments, and downloading and verifying a
 * new APK of this app. A caller uses invoke, which asks l for a fresh copy bound to its receiver
 * and continuation, then runs o on that copy. l decides per case whether the receiver becomes
 * state or the current state is carried over. Every Throwable from o, checked or not, leaves
 * unchanged through rethrow.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShareTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   /**
    * Picks the body in l, invoke and o. Values 0 to 6 are matched one by one, and any other value
    * falls to the APK case.
    */
   public final byte caseIndex;
   /**
    * Fixed input for the chosen case, such as the Rank threshold, the required key set, a file or
    * folder name, or the feed entry.
    */
   public final Object capturedArg;
   /**
    * Either the receiver handed to l (cases 0, 1, 3, 4) or an object carried from construction
    * (cases 2, 5, 6 and the default). o casts it to the type its case expects.
    */
   public Object state;

   /**
    * Used when state is known at construction. l calls it for cases 2, 5, 6 and the default,
    * passing the current state forward.
    */
   public ShareTask(Object state, Object capturedArg, Continuation continuation, byte caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.state = state;
      this.capturedArg = capturedArg;
   }

   /**
    * Leaves state null. For cases 0, 1, 3 and 4, l sets it to the incoming value right after.
    */
   public ShareTask(Object capturedArg, Continuation continuation, byte caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.capturedArg = capturedArg;
   }

   /**
    * Builds the copy that o runs on. Cases 2, 5, 6 and the default ignore the incoming value,
    * because their input already sits in state. For the other cases the value becomes the copy's
    * state, so two calls with different values never share one instance.
    */
   @Override
   public final Continuation l(Continuation continuation, Object value) {
      Object captured = this.capturedArg;
      switch (this.caseIndex) {
         case 0: {
            ShareTask task = new ShareTask((Rank) captured, continuation, (byte) 0);
            task.state = value;
            return task;
         }
         case 1: {
            ShareTask task = new ShareTask((Function1) captured, continuation, (byte) 1);
            task.state = value;
            return task;
         }
         case 2:
            return new ShareTask((SwipeToDismissBoxState) this.state, (Function0) captured, continuation, (byte) 2);
         case 3: {
            ShareTask task = new ShareTask((Set) captured, continuation, (byte) 3);
            task.state = value;
            return task;
         }
         case 4: {
            ShareTask task = new ShareTask((String) captured, continuation, (byte) 4);
            task.state = value;
            return task;
         }
         case 5:
            return new ShareTask((Intent) this.state, (String) captured, continuation, (byte) 5);
         case 6:
            return new ShareTask((SwipeToDismissBoxState) this.state, (Function1) captured, continuation, (byte) 6);
         default:
            return new ShareTask((File) this.state, (UpdateInfo) captured, continuation, (byte) 7);
      }
   }

   /**
    * Casts receiver and continuation, gets a fresh copy through l and runs its o with Unit.INSTANCE as the
    * result argument. Cases 1, 2, 6 and the default discard what o returns and answer Unit.INSTANCE. The
    * others pass o's value back, such as the Boolean from cases 0 and 3, the BoxedResult from case 4 or
    * the ShareData from case 5.
    */
   @Override
   public final Object invoke(Object receiver, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0:
            return ((ShareTask) this.l((Continuation) continuation, (Rank) receiver)).o(unit);
         case 1:
            ((ShareTask) this.l((Continuation) continuation, (Preferences) receiver)).o(unit);
            return unit;
         case 2:
            ((ShareTask) this.l((Continuation) continuation, (CoroutineScope) receiver)).o(unit);
            return unit;
         case 3:
            return ((ShareTask) this.l((Continuation) continuation, (Preferences) receiver)).o(unit);
         case 4:
            return ((ShareTask) this.l((Continuation) continuation, (CoroutineScope) receiver)).o(unit);
         case 5:
            return ((ShareTask) this.l((Continuation) continuation, (CoroutineScope) receiver)).o(unit);
         case 6:
            ((ShareTask) this.l((Continuation) continuation, (CoroutineScope) receiver)).o(unit);
            return unit;
         default:
            ((ShareTask) this.l((Continuation) continuation, (CoroutineScope) receiver)).o(unit);
            return unit;
      }
   }

   /**
    * Runs the selected body once. Every case hands result to ResultFunctions.z before touching state or
    * capturedArg.
    */
   @Override
   public final Object o(Object result) {
      try {
         Unit unit = Unit.INSTANCE;
         Object captured = this.capturedArg;
         switch (this.caseIndex) {
            case 0: {
               ResultFunctions.z(result);
               Rank rank = (Rank) this.state;
               // True only for a PriorityRank whose level is at or below the captured threshold.
               // For example, level 2 against threshold 3 gives true, and a plain Rank of level 1
               // gives false.
               return rank instanceof PriorityRank && rank.level <= ((Rank) captured).level;
            }
            case 1: {
               ResultFunctions.z(result);
               // The incoming value is passed unchanged to the captured Function1's invoke.
               Preferences preferences = (Preferences) this.state;
               ((Function1) captured).invoke(preferences);
               return unit;
            }
            case 2:
               ResultFunctions.z(result);
               // captured.a() runs only when the value read through state's a.b is anything other
               // than Settled.
               if ((SwipeToDismissBoxValue) ((ValueState) ((SwipeToDismissBoxState) this.state).a.b).getValue() != SwipeToDismissBoxValue.Settled) {
                  ((Function0) captured).invoke();
               }
               return unit;
            case 3: {
               ResultFunctions.z(result);
               // The key names are gathered into a list first and then compared with the required
               // set.
               Iterable keys = (Iterable) ((Preferences) this.state).a().keySet();
               ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
               for (PreferencesKey key : (Iterable<PreferencesKey>) keys) {
                  names.add(key.a);
               }
               Set required = (Set) captured;
               // This is an identity check against SharedPreferencesMigration.a, not an equality check: that exact
               // instance answers true without looking at the keys.
               if (required == SharedPreferencesMigration.a) {
                  return true;
               }
               // True as soon as one required name is missing
               for (Object name : required) {
                  if (!names.contains((String) name)) {
                     return true;
                  }
               }
               // Reached only when every required name appears among the keys, which includes an
               // empty required set that is not SharedPreferencesMigration.a.
               return false;
            }
            case 4: {
               ResultFunctions.z(result);
               String name = (String) captured;
               Serializable bytes;
               try {
                  // The name is resolved inside ShareHandler.shareCacheDir. A read failure does not
                  // escape here: the Throwable is carried inside the BoxedResult as a FailureResult.
                  bytes = FilesKt.readBytes(new File(ShareHandler.INSTANCE.getShareCacheDir(), name));
               } catch (Throwable e) {
                  bytes = new FailureResult(e);
               }
               return new BoxedResult(bytes);
            }
            case 5: {
               ResultFunctions.z(result);
               Intent intent = (Intent) this.state;
               String folderName = (String) captured;
               // Texts come from parseShareIntent. URIs are gathered from three places: the single
               // EXTRA_STREAM, the stream list and the ClipData items.
               ShareData shareData = ShareHandler.parseShareIntent(intent);
               ArrayList texts = new ArrayList<>(shareData.texts);
               // The LinkedHashSet keeps first-seen order and drops a URI that appears in both the
               // extras and the ClipData, so that URI is copied only once.
               LinkedHashSet uris = new LinkedHashSet<>();
               int sdk = Build.VERSION.SDK_INT;
               Object stream;
               // From API 34 the typed getters in IntentApi34 are used. Older releases read the
               // untyped extra and discard anything that is not a Uri.
               if (sdk >= 34) {
                  stream = IntentApi34.getStream(intent);
               } else {
                  stream = intent.getParcelableExtra("android.intent.extra.STREAM");
                  if (!Uri.class.isInstance(stream)) {
                     stream = null;
                  }
               }
               Uri streamUri = (Uri) stream;
               if (streamUri != null) {
                  uris.add(streamUri);
               }
               ArrayList streams;
               if (sdk >= 34) {
                  streams = IntentApi34.getStreams(intent);
               } else {
                  streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
               }
               if (streams != null) {
                  uris.addAll(streams);
               }
               ClipData clipData = intent.getClipData();
               if (clipData != null) {
                  int itemCount = clipData.getItemCount();
                  for (int i = 0; i < itemCount; i++) {
                     ClipData.Item item = clipData.getItemAt(i);
                     Uri itemUri = item.getUri();
                     if (itemUri != null) {
                        uris.add(itemUri);
                     }
                     // A ClipData item adds its text only when it carries no URI, so a URI item
                     // never also contributes text.
                     if (item.getUri() == null) {
                        CharSequence text = item.getText();
                        if (text != null) {
                           String textString = text.toString();
                           if (textString != null) {
                              texts.add(textString);
                           }
                        }
                     }
                  }
               }

               // Only content from other apps' providers is taken
               ArrayList foreignUris = new ArrayList<>();
               for (Object candidate : uris) {
                  Uri uri = (Uri) candidate;
                  boolean foreign = false;
                  // Only content URIs with an authority can be collected; file and other schemes
                  // are dropped here.
                  if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                     String authority = uri.getAuthority();
                     if (authority != null) {
                        String providerPackage;
                        try {
                           Context app = ShareHandler.appContext;
                           // ShareHandler.appContext must be set before this runs. When it is
                           // null, the case goes to Intrinsics.throwUninitializedPropertyAccessException and ends with a throw.
                           if (app == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("app");
                              throw null;
                           }
                           ProviderInfo info = app.getPackageManager().resolveContentProvider(authority, 0);
                           providerPackage = info != null ? info.packageName : null;
                        } catch (Throwable e) {
                           // A failed lookup or an unknown authority leaves providerPackage null
                           // before the comparison below.
                           providerPackage = null;
                        }
                        Context app = ShareHandler.appContext;
                        if (app == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("app");
                           throw null;
                        }
                        // URIs whose provider resolves to this app's own package are not
                        // collected.
                        foreign = !Intrinsics.areEqual(providerPackage, app.getPackageName());
                     }
                  }
                  if (foreign) {
                     foreignUris.add(uri);
                  }
               }

               // Too many files: only placeholders are kept
               if (foreignUris.size() > 20) {
                  // With 21 or more URIs, nothing is read or copied. One placeholder with empty
                  // strings and size 0 is added per URI, so 25 URIs yield 25 placeholders.
                  ArrayList attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foreignUris, 10));
                  int count = foreignUris.size();
                  for (int i = 0; i < count; i++) {
                     attachments.add(new AttachmentItem("", "", "", 0L));
                  }
                  return ShareData.copy(shareData, texts, attachments);
               }

               // Files for this share go into a subfolder under the shared directory, named by
               // capturedArg.
               File folder = new File(ShareHandler.INSTANCE.getShareCacheDir(), folderName);
               folder.mkdirs();
               Context app = ShareHandler.appContext;
               if (app == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("app");
                  throw null;
               }
               ContentResolver contentResolver = app.getContentResolver();
               ArrayList attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foreignUris, 10));
               int count = foreignUris.size();
               long total = 0L;
               for (int index = 0; index < count; index++) {
                  Uri uri = (Uri) foreignUris.get(index);

                  // Name and size come from the provider's OpenableColumns query. Every failure
                  // along the way leaves them null, and the copy still goes on.
                  String displayName = null;
                  Long declaredSize = null;
                  Cursor cursor;
                  try {
                     cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                  } catch (Throwable e) {
                     cursor = null;
                  }
                  if (cursor != null) {
                     try {
                        if (cursor.moveToFirst()) {
                           int nameColumn = cursor.getColumnIndex("_display_name");
                           displayName = nameColumn >= 0 && !cursor.isNull(nameColumn)
                                 ? cursor.getString(nameColumn) : null;
                           int sizeColumn = cursor.getColumnIndex("_size");
                           declaredSize = sizeColumn >= 0 && !cursor.isNull(sizeColumn)
                                 ? Long.valueOf(cursor.getLong(sizeColumn)) : null;
                        }
                     } catch (Throwable e) {
                        // A failure while reading the columns clears only the size; a name read
                        // before the failure is kept.
                        declaredSize = null;
                     }
                     try {
                        cursor.close();
                     } catch (Throwable e) {
                        // name and size are optional
                     }
                  }

                  String safeName;
                  if (displayName != null) {
                     // The display name is cut by StringsKt.substringAfterLast at '/', and characters below a space are
                     // dropped. The rest goes through StringsKt.trim and then StringsKt.take with 200, and an
                     // empty result falls back below.
                     String baseName = StringsKt.substringAfterLast(displayName, '/', displayName);
                     StringBuilder builder = new StringBuilder();
                     int length = baseName.length();
                     for (int i = 0; i < length; i++) {
                        char c = baseName.charAt(i);
                        if (c >= ' ') {
                           builder.append(c);
                        }
                     }
                     String trimmed = StringsKt.trim(builder.toString()).toString();
                     safeName = trimmed != null ? StringsKt.take(trimmed, 200) : null;
                  } else {
                     safeName = null;
                  }
                  if (safeName != null && safeName.length() <= 0) {
                     safeName = null;
                  }
                  // The fallback uses the URI's last path segment, handled with StringsKt.substringAfterLast and StringsKt.take
                  // as above. Without a segment it uses a numbered label; for index 2, that label
                  // is built from "File " and 3.
                  if (safeName == null) {
                     String lastPathSegment = uri.getLastPathSegment();
                     safeName = lastPathSegment != null
                           ? StringsKt.take(StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment), 200)
                           : StringConcat.numbered(index + 1, "File ");
                  }

                  // MIME type order is the resolver's answer, then the name's extension through
                  // MimeTypeMap, then the intent's own type, then application/octet-stream. A
                  // value that StringsKt.contains matches with '*' counts as missing at the first and third
                  // steps.
                  String intentType = intent.getType();
                  String mimeType;
                  try {
                     mimeType = contentResolver.getType(uri);
                  } catch (Throwable e) {
                     mimeType = null;
                  }
                  if (mimeType == null || StringsKt.contains(mimeType, '*', false)) {
                     String extension = StringsKt.substringAfterLast(safeName, '.', "").toLowerCase(Locale.ROOT);
                     mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                     if (mimeType == null) {
                        if (intentType == null || StringsKt.contains(intentType, '*', false)) {
                           intentType = null;
                        }
                        mimeType = intentType == null ? "application/octet-stream" : intentType;
                     }
                  }

                  // The copy is stored under its index (0, 1, 2 and so on), so the provider's name
                  // never becomes part of a path. The cleaned name travels only in the
                  // AttachmentItem.
                  File target = new File(folder, String.valueOf(index));
                  long declared = declaredSize != null ? declaredSize : 0L;
                  // One byte above the 25 MiB limit. A skipped URI with no declared size is
                  // recorded with this value.
                  long copied = 26214401L;
                  // Copying stops once the total passes 25 MiB
                  if (total + declared <= 26214400L) {
                     // remaining is what may still be copied before the total goes over the limit.
                     // Another buffer is read only while copied is at most remaining, so a source
                     // with no size or a wrong one stops within one 64 KiB buffer past the limit.
                     // For example, total 20 MiB gives remaining 5 MiB plus one byte, so an 8 MiB
                     // stream stops after the read that lifts copied above that. A file whose
                     // declared size does not fit, such as 6 MiB on top of 20 MiB, is never
                     // opened.
                     long remaining = 26214401L - total;
                     // Unlike the query and type lookups, a failure to open or read here is not
                     // caught and ends the whole case.
                     InputStream input = contentResolver.openInputStream(uri);
                     if (input == null) {
                        throw new IOException("nothing to read at the shared address");
                     }
                     try {
                        FileOutputStream output = new FileOutputStream(target);
                        try {
                           byte[] buffer = new byte[65536];
                           int read;
                           for (copied = 0L; copied <= remaining; copied += (long) read) {
                              read = input.read(buffer);
                              if (read < 0) {
                                 break;
                              }
                              output.write(buffer, 0, read);
                           }
                        } catch (Throwable e) {
                           // On failure, both streams are handed to CloseableKt.closeFinally, the output first, and
                           // the original Throwable is rethrown.
                           CloseableKt.closeFinally(output, e);
                           throw e;
                        }
                        output.close();
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(input, e);
                        throw e;
                     }
                     input.close();
                  } else if (declaredSize != null) {
                     // For a skipped file, the declared size is recorded although nothing was
                     // written to target.
                     copied = declaredSize;
                  }
                  // Skipped sizes are counted too. Once total passes 25 MiB, total plus any
                  // declared size stays above the limit, so every later file is skipped.
                  total += copied;
                  attachments.add(new AttachmentItem(target.getPath(), safeName, mimeType, copied));
               }
               return ShareData.copy(shareData, texts, attachments);
            }
            case 6: {
               ResultFunctions.z(result);
               // A direction is reported only when the value read from anchoredState.c is not
               // Settled.
               AnchoredDraggableState anchoredState = ((SwipeToDismissBoxState) this.state).a;
               SwipeToDismissBoxValue direction = SwipeToDismissBoxValue.Settled;
               if ((SwipeToDismissBoxValue) ((ValueState) anchoredState.c).getValue() != direction) {
                  Function1 onSettled = (Function1) captured;
                  // The sign of the float from anchoredState.g picks StartToEnd for positive and
                  // EndToStart for negative. Zero or NaN leaves Settled, which is still passed to
                  // onSettled.
                  if (((FloatState) anchoredState.g).g() != 0.0F && !Float.isNaN(((FloatState) anchoredState.g).g())) {
                     if (((FloatState) anchoredState.g).g() > 0.0F) {
                        direction = SwipeToDismissBoxValue.StartToEnd;
                     } else {
                        direction = SwipeToDismissBoxValue.EndToStart;
                     }
                  }
                  onSettled.invoke(direction);
               }
               return unit;
            }
            default: {
               UpdateInfo entry = (UpdateInfo) captured;
               ResultFunctions.z(result);
               File apk = (File) this.state;
               // Without a parent directory the cache directory is used instead, and
               // AppUpdater.appContext must then be set.
               File parentFile = apk.getParentFile();
               if (parentFile == null) {
                  Context app = AppUpdater.appContext;
                  if (app == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("app");
                     throw null;
                  }
                  parentFile = app.getCacheDir();
               }
               // Older downloads next to the APK are removed
               File[] files = parentFile.listFiles();
               // This is the last progress fraction published. It starts at zero, so the first
               // report comes after 2 percent.
               float reported = 0.0F;
               if (files != null) {
                  ArrayList<File> stale = new ArrayList<>();
                  // Every entry in the directory other than the APK path itself is deleted. Delete
                  // results are ignored, and a null from listFiles skips the cleanup.
                  for (File file : files) {
                     if (!Intrinsics.areEqual(file, apk)) {
                        stale.add(file);
                     }
                  }
                  for (File file : stale) {
                     file.delete();
                  }
               }

               String url = entry.url;
               String expectedSha256 = entry.sha256;
               long expectedSize = entry.size;
               // The timeouts are 20 s to connect and 30 s per read. Any status other than 200
               // throws an IOException carrying the code, and every failure here disconnects
               // before rethrowing.
               HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
               connection.setConnectTimeout(20000);
               connection.setReadTimeout(30000);
               InputStream inputStream;
               MessageDigest digest;
               try {
                  if (connection.getResponseCode() != 200) {
                     throw new IOException("HTTP " + connection.getResponseCode());
                  }
                  digest = MessageDigest.getInstance("SHA-256");
                  inputStream = connection.getInputStream();
               } catch (Throwable e) {
                  connection.disconnect();
                  throw e;
               }

               long downloaded = 0L;
               try {
                  try {
                     FileOutputStream output = new FileOutputStream(apk);
                     try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                           int read = inputStream.read(buffer);
                           if (read < 0) {
                              break;
                           }
                           output.write(buffer, 0, read);
                           digest.update(buffer, 0, read);
                           downloaded += (long) read;
                           // Stops as soon as more bytes arrive than the feed declared. With
                           // expectedSize 0, the first nonempty read throws here, before the
                           // division below.
                           if (downloaded > expectedSize) {
                              throw new IOException("bigger than the feed says");
                           }
                           float fraction = (float) downloaded / expectedSize;
                           // Progress is published only in steps of at least 2 percent. With a
                           // 10,000,000 byte APK and full 65,536 byte reads, each read adds about
                           // 0.0066, so an UpdateDownloading reaches AppState.updateStatus about every
                           // fourth read.
                           if (fraction - reported >= 0.02F) {
                              MutableValueFlow progressFlow = AppState.updateStatus;
                              progressFlow.j(null, new UpdateDownloading(fraction));
                              reported = fraction;
                           }
                        }
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                     }
                     output.close();
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(inputStream, e);
                     throw e;
                  }
                  inputStream.close();
                  // A short body is caught here, after both streams are closed. The sizes must
                  // match exactly before the hash is compared.
                  if (downloaded != expectedSize) {
                     throw new IOException("got " + downloaded + " bytes, the feed says " + expectedSize);
                  }
                  // The digest is turned into a string by ArraysKt.joinToString and compared with equals. The
                  // feed's sha256 must therefore match that string exactly, letter case included.
                  String actualSha256 = ArraysKt.joinToString(digest.digest(), "", "", "", -1, "...", new IndexedFunction((byte) 22));
                  if (!actualSha256.equals(expectedSha256)) {
                     throw new IOException("SHA-256 " + actualSha256 + ", the feed says " + expectedSha256);
                  }
               } catch (Throwable e) {
                  // The connection is disconnected on every failure path, and also after success
                  // below.
                  connection.disconnect();
                  throw e;
               }
               connection.disconnect();

               // The APK must carry this app's package, the feed's build and the installed signing key
               Context app = AppUpdater.appContext;
               if (app == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("app");
                  throw null;
               }
               // The package information is read from the downloaded file itself; null means the
               // package manager could not parse it.
               PackageManager packageManager = app.getPackageManager();
               int sdk = Build.VERSION.SDK_INT;
               PackageInfo archiveInfo;
               if (sdk >= 33) {
                  archiveInfo = packageManager.getPackageArchiveInfo(apk.getPath(), PackageFlags.signingCertificates());
               } else {
                  archiveInfo = packageManager.getPackageArchiveInfo(apk.getPath(), 134217728);
               }
               if (archiveInfo == null) {
                  throw new UpdateException("Android can't read the APK");
               }
               String packageName = archiveInfo.packageName;
               Context packageContext = AppUpdater.appContext;
               if (packageContext == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("app");
                  throw null;
               }
               // The package name must equal this app's own, and the version code must equal the
               // feed entry's.
               if (!Intrinsics.areEqual(packageName, packageContext.getPackageName())) {
                  throw new UpdateException("it's " + archiveInfo.packageName);
               }
               if (archiveInfo.getLongVersionCode() != entry.versionCode) {
                  throw new UpdateException("its build is " + archiveInfo.getLongVersionCode());
               }
               PackageInfo installedInfo;
               if (sdk >= 33) {
                  Context installedContext = AppUpdater.appContext;
                  if (installedContext == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("app");
                     throw null;
                  }
                  installedInfo = packageManager.getPackageInfo(installedContext.getPackageName(), PackageFlags.signingCertificates());
               } else {
                  Context installedContext = AppUpdater.appContext;
                  if (installedContext == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("app");
                     throw null;
                  }
                  installedInfo = packageManager.getPackageInfo(installedContext.getPackageName(), 134217728);
               }

               SigningInfo archiveSigning = archiveInfo.signingInfo;
               Signature[] archiveSigners;
               Set archiveKeys;
               // Each side becomes a set of AppUpdater.sha256Hex values of its content signers. A
               // missing SigningInfo or signer array gives null.
               if (archiveSigning != null && (archiveSigners = archiveSigning.getApkContentsSigners()) != null) {
                  ArrayList hashes = new ArrayList<>(archiveSigners.length);
                  for (Signature signature : archiveSigners) {
                     hashes.add(AppUpdater.sha256Hex(signature.toByteArray()));
                  }
                  archiveKeys = CollectionsKt.toSet(hashes);
               } else {
                  archiveKeys = null;
               }
               SigningInfo installedSigning = installedInfo.signingInfo;
               Signature[] installedSigners;
               Set installedKeys;
               if (installedSigning != null && (installedSigners = installedSigning.getApkContentsSigners()) != null) {
                  ArrayList hashes = new ArrayList<>(installedSigners.length);
                  for (Signature signature : installedSigners) {
                     hashes.add(AppUpdater.sha256Hex(signature.toByteArray()));
                  }
                  installedKeys = CollectionsKt.toSet(hashes);
               } else {
                  installedKeys = null;
               }
               // An archive with no signer hashes always fails. Otherwise Intrinsics.areEqual decides whether
               // the archive's set matches the installed one.
               if (archiveKeys == null || archiveKeys.isEmpty() || !Intrinsics.areEqual(archiveKeys, installedKeys)) {
                  throw new UpdateException("signed with another key");
               }
               // A normal return means the APK passed every check. Transfer problems throw
               // IOException, package checks throw UpdateException, and package manager failures
               // propagate as thrown.
               return unit;
            }
         }
      } catch (Throwable e) {
         // rethrow's return type lets this be written as a throw statement, while the caught
         // Throwable itself is what leaves.
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and converts nothing, so the caller sees the exact Throwable
      // that o caught.
      throw (T) thrown;
   }
}
