/*
 * One class serves several unrelated roles, chosen by its constructor and recorded in kind: a
 * billing-override callback (5), an argument holder (4 and 0), int and PatternSlot slot arrays
 * (1), a matcher over one string (2), and an outbound flow-control window over a StreamRegistry
 * and a FrameWriter (3). The untyped fields context, target and source mean something different
 * for each kind. Each method casts them for its own role, so calling a method on an object of
 * another kind throws ClassCastException. matchPattern uses OverrideCallback objects laid out like
 * kind 1 as its two thread queues.
 */
package app.flow;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcv;
import com.google.android.gms.internal.play_billing.zzjd;

import app.adapter.FlowStream;
import app.adapter.FrameWriter;
import app.adapter.StreamRegistry;
import app.dispatch.InputReader;
import k8.PatternSet;
import k8.PatternInfo;
import k8.PatternInput;
import k8.PatternMatcher;
import k8.PatternUtil;
import k8.PatternSlot;
import k8.PatternInst;
import ud.DataBuffer;
import r0.ResultCallback;
import dd.FlowOwner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.coroutines.CoroutineContext;

public final class OverrideCallback implements zzcv {
    public final Object context;
    public final Object target;
    public final Object source;
    /**
     * Set once by each constructor; only toString switches on it.
     */
    public final int kind;
    /**
     * Left non-final because matchPattern clears it on its queues. It holds the code passed for
     * kind 5, the input length for kind 2 and 65535 for kind 3.
     */
    public int size;

    @Override
    public void zza(Throwable th) {
        com.android.billingclient.api.l billingSession = (com.android.billingclient.api.l) this.context;
        if (th instanceof TimeoutException) {
            zzjd reason = zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT;
            billingSession.T(28, com.android.billingclient.api.m.E, reason);
            zzc.zzp("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
        } else {
            zzjd reason = zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
            billingSession.T(28, com.android.billingclient.api.m.E, reason);
            zzc.zzp("BillingClientTesting", "An error occurred while retrieving billing override.", th);
        }
        ((Runnable) this.target).run();
    }

    @Override
    public void zzb(Object obj) {
        Integer num = (Integer) obj;
        int intValue = num.intValue();
        com.android.billingclient.api.l billingSession = (com.android.billingclient.api.l) this.context;
        if (intValue > 0) {
            int i = this.size;
            int intValue2 = num.intValue();
            String message = "Billing override value was set by a license tester.";
            BillingResult result = com.android.billingclient.api.m.a(intValue2, message);
            billingSession.T(i, result, zzjd.LICENSE_TESTER_BILLING_OVERRIDE);
            ((ResultCallback) this.source).accept(result);
            return;
        }
        ((Runnable) this.target).run();
    }

    /**
     * Billing role: i is the code paired with a license-tester override, and the runnable is the
     * fallback.
     */
    public OverrideCallback(com.android.billingclient.api.l billingSession, int i, ResultCallback resultCallback, Runnable runnable) {
		this.kind = 5;
		this.size = i;
		this.source = resultCallback;
		this.target = runnable;
    	this.context = billingSession;
    }

	/**
	 * Kind 4 only stores its arguments; no method here reads them.
	 */
	public OverrideCallback(int i, String str, ArrayList arrayList, ArrayList arrayList2) {
		this.kind = 4;
		this.size = i;
		this.context = str;
		this.source = arrayList;
		this.target = arrayList2;
	}

	/**
	 * Kind 0 only stores its arguments; no method here reads them.
	 */
	public OverrideCallback(int i, FlowOwner sessionAgglomerator, ChannelFlow sessionRouter, CoroutineContext coroutineContext) {
		this.kind = 0;
		this.source = sessionRouter;
		this.size = i;
		this.target = sessionAgglomerator;
		this.context = coroutineContext;
	}

	/**
	 * Three arrays of length i; size starts at 0, and toString prints target up to size.
	 */
	public OverrideCallback(int i) {
		this.kind = 1;
		this.context = new int[i];
		this.target = new int[i];
		this.source = new PatternSlot[i];
	}

	/**
	 * target holds two int slots per b.d, plus two more; for example, b.d of 3 gives 8. size is
	 * the input length, which serves as matchPattern's end bound.
	 */
	public OverrideCallback(PatternSet k8Regexp, String str) {
		this.kind = 2;
		this.source = k8Regexp;
		this.target = new int[(k8Regexp.b.d * 2) + 2];
		PatternInput re2StringInput = new PatternInput();
		re2StringInput.a = str;
		this.context = re2StringInput;
		this.size = str.length();
	}

	/**
	 * context is the connection-wide FlowStream, built with 65535; updateWindow(null, …) and
	 * flushAllWindows read it.
	 */
	public OverrideCallback(StreamRegistry streamRegistry, FrameWriter frameWriter) {
		this.kind = 3;
		this.source = streamRegistry;
		this.target = frameWriter;
		this.size = 65535;
		this.context = new FlowStream(this, 0, 65535, null);
	}

	/**
	 * The usable window is the smaller of the stream's c and the c of the FlowStream at g.e. When
	 * the buffer already holds bytes, nothing goes to b directly, so new data queues behind them.
	 * Otherwise data that fits is passed whole to b with endStream. Data that does not fit has the
	 * fitting part passed to b without the end flag, and the rest is appended to the buffer with
	 * endStream ORed into f. Example: window 100, 250 bytes, empty buffer: b gets 100 and the rest
	 * is buffered.
	 */
	public void sendData(boolean endStream, FlowStream sendWindow, DataBuffer data, boolean flush) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "source");
		int writableWindow = Math.min(sendWindow.c, ((FlowStream) sendWindow.g.e).c);
		DataBuffer buffer = sendWindow.a;
		int sendStatus = buffer.b > 0L ? 1 : 0;
		int size = (int) data.b;
		if (sendStatus != 0 || writableWindow < size) {
			if (sendStatus == 0 && writableWindow > 0) {
				sendWindow.b(writableWindow, false, data);
			}
			buffer.write(data, (int) data.b);
			sendWindow.f |= endStream;
		} else {
			sendWindow.b(size, endStream, data);
		}
		if (flush) {
			try {
				((FrameWriter) this.target).flush();
			} catch (IOException e) {
				// An IOException from flush surfaces unchecked, wrapped in a RuntimeException.
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Steps all threads in lockstep, one rune at a time, from anchor to the end, moving threads
	 * between a current and a next queue. It returns true and copies the recorded start and end
	 * into target when runner.g ends up set. safePoint changes behaviour as follows. With 0, a
	 * thread is seeded at every position. With 1 or 2, the search runs only when anchor is 0. With
	 * 2, the op-6 case counts only at the end of input.
	 */
	public boolean matchPattern(int anchor, int safePoint) {
		PatternInfo prog = ((PatternSet) this.source).b;
		PatternInput re2StringInput = (PatternInput) this.context;
		int end = this.size;
		int[] captures = (int[]) this.target;
		int[] patternMatcherEx = null;
		boolean patternMatcher;
		if (anchor > end) {
			patternMatcher = false;
		} else {
			InputReader input = new InputReader(end, 4, (CharSequence) re2StringInput.a);
			PatternMatcher runner = null;
			// Matchers are pooled in prog.h under a lock on prog, and the borrowed one is added
			// back after the run whether or not it matched.
			synchronized (prog) {
				if (!prog.h.isEmpty()) {
					runner = (PatternMatcher) prog.h.remove();
				}
			}
			if (runner == null) {
				runner = new PatternMatcher(prog);
			}
			// Only the start and end are tracked. Thread arrays already large enough are zeroed
			// and reused; otherwise they are reallocated.
			int capturePairCount = 2;
			runner.i = capturePairCount;
			if (capturePairCount > runner.h.length) {
				int k = 0;
				while (true) {
					if (k >= runner.f) {
						break;
					}
					runner.e[k].a = new int[capturePairCount];
					k++;
				}
				runner.h = new int[capturePairCount];
			} else {
				for (int k = 0; k < runner.f; k++) {
					Arrays.fill(runner.e[k].a, 0, capturePairCount, 0);
				}
			}
			androidx.datastore.preferences.protobuf.n_2 examiner = runner.b;
			boolean patternMatcher2;
			PatternInfo patternMap = runner.a;
			int startCond = patternMap.c;
			// A startCond of -1 skips the search and yields no match, as do modes 1 and 2 when
			// anchor is not 0.
			if (startCond != -1 && (safePoint != 1 && safePoint != 2 || anchor == 0)) {
				runner.g = false;
				Arrays.fill(runner.h, 0, examiner.d, -1);
				OverrideCallback currentThreadStore = runner.c;
				OverrideCallback nextThreadStore = runner.d;
				// each decoded step packs the rune in the upper bits and its width in the low 3 bits
				int packed = input.s(anchor);
				int rune = packed >> 3;
				int width = packed & 7;
				int rune1;
				int width1;
				// The end of input decodes as -8, giving rune -1 and width 0; the lookahead is
				// then set to that marker instead of reading past the end.
				if (packed != -8) {
					int packed2 = input.s(anchor + width);
					rune1 = packed2 >> 3;
					width1 = packed2 & 7;
				} else {
					rune1 = -1;
					width1 = 0;
				}
				// Position 0 has no preceding rune, so its flags come from -1 and the first rune.
				int flag = anchor == 0 ? PatternUtil.a(-1, rune) : input.b(anchor);
				OverrideCallback runq;
				while (true) {
					int nextRune;
					if (currentThreadStore.size == 0) {
						// With no live threads the loop stops when bit 4 of startCond is set past
						// position 0, or when runner.g is set. After a match no new threads are
						// seeded, so nothing could follow.
						if ((startCond & 4) != 0 && anchor != 0 || runner.g) {
							runq = nextThreadStore;
							break;
						}
						// With a literal prefix f, the loop jumps straight to f's next occurrence
						// unless the lookahead already equals g; no occurrence means no match.
						// Example: text xxabc, prefix ab, anchor 0: indexOf is 2, so anchor
						// becomes 2.
						if (patternMap.f.isEmpty() || rune1 == patternMap.g) {
							nextRune = rune1;
						} else {
							CharSequence text = (CharSequence) input.c;
							String prefix = patternMap.f;
							int indexOf;
							if (text instanceof String) {
								indexOf = ((String) text).indexOf(prefix, anchor);
							} else if (text instanceof StringBuilder) {
								indexOf = ((StringBuilder) text).indexOf(prefix, anchor);
							} else {
								// Other CharSequence types get a hand-written scan with
								// String.indexOf semantics: it finds the first char, then compares
								// the rest.
								search: {
									if (anchor >= text.length()) {
										if (prefix.isEmpty()) {
											indexOf = 0;
										} else {
											indexOf = -1;
										}
									} else {
										if (anchor < 0) {
											indexOf = 0;
										} else {
											indexOf = anchor;
										}
										if (!prefix.isEmpty()) {
											char first = prefix.charAt(0);
											int last = text.length() - prefix.length();
											for (; indexOf <= last; indexOf++) {
												if (text.charAt(indexOf) != first) {
													while (++indexOf <= last && text.charAt(indexOf) != first) {
													}
												}
												if (indexOf <= last) {
													int pos = indexOf + 1;
													int stop = prefix.length() + pos - 1;
													int offset = 1;
													for (; pos < stop && text.charAt(pos) == prefix.charAt(offset); pos++, offset++) {
													}
													if (pos == stop) {
														break search;
													}
												}
											}
											indexOf = -1;
										}
									}
								}
							}
							if (indexOf >= 0) {
								indexOf -= anchor;
							}
							if (indexOf < 0) {
								runq = nextThreadStore;
								break;
							}
							anchor += indexOf;
							int packed3 = input.s(anchor);
							rune = packed3 >> 3;
							width = packed3 & 7;
							int packed4 = input.s(anchor + width);
							nextRune = packed4 >> 3;
							width1 = packed4 & 7;
						}
					} else {
						nextRune = rune1;
					}
					// A thread starting at examiner.c is seeded with anchor as its start capture,
					// but only before any match, and past position 0 only in mode 0.
					if (!runner.g && (anchor == 0 || safePoint == 0)) {
						if (runner.i > 0) {
							runner.h[0] = anchor;
						}
						runner.a(currentThreadStore, examiner.c, anchor, runner.h, flag, null);
					}
					int nextPos = anchor + width;
					flag = input.b(nextPos);
					int atEnd = anchor == input.b ? 1 : 0;
					boolean longest = patternMap.e;
					int nextWidth = width1;
					int index = 0;
					while (true) {
						int count = currentThreadStore.size;
						PatternSlot[] threadArr = (PatternSlot[]) currentThreadStore.source;
						if (index >= count) {
							break;
						}
						PatternSlot thread = threadArr[index];
						if (thread != null) {
							// In longest mode, after a match, a thread that started later than the
							// best start is dropped.
							if (longest && runner.g && runner.i > 0 && runner.h[0] < thread.a[0]) {
								runner.c(thread);
							} else {
								PatternInst inst = thread.b;
								boolean step = false;
								switch (inst.a) {
									// The op-6 case records anchor as the end. It copies the
									// captures into h in first-match mode, on the first match, or
									// when the new end is later. First-match mode then passes
									// index + 1 to runner.b.
									case 6: {
										if (safePoint == 2 && atEnd == 0) {
											break;
										}
										int captureCount = runner.i;
										if (captureCount > 0 && (!longest || !runner.g || runner.h[1] < anchor)) {
											int[] threadCaptures = thread.a;
											threadCaptures[1] = anchor;
											System.arraycopy(threadCaptures, 0, runner.h, 0, captureCount);
										}
										if (!longest) {
											runner.b(currentThreadStore, index + 1);
										}
										runner.g = true;
										break;
									}
									// d holds sorted lo,hi pairs, or a single rune. A single rune
									// matches directly or, with bit 1 of c set, via the values
									// PatternUtil.f yields until it returns to the start. Pairs
									// are scanned linearly, stopping once rune is below a lo; past
									// that, a binary search takes over. Example: d = {97, 122}
									// with rune 109 steps at k = 0.
									case 8: {
										int[] runes = inst.d;
										if (runes.length == 1) {
											int single = runes[0];
											if (rune == single) {
												step = true;
												break;
											}
											if ((inst.c & 1) != 0) {
												for (int folded = PatternUtil.f(single); folded != single; folded = PatternUtil.f(folded)) {
													if (rune == folded) {
														step = true;
														break;
													}
												}
											}
											break;
										}
										int k = 0;
										while (true) {
											int[] ranges = inst.d;
											if (k >= ranges.length || k > 8) {
												int high = ranges.length / 2;
												int low = 0;
												while (low < high) {
													int mid = (high - low) / 2 + low;
													int[] sortedRanges = inst.d;
													int pairIndex = mid * 2;
													if (sortedRanges[pairIndex] <= rune) {
														pairIndex++;
														if (rune <= sortedRanges[pairIndex]) {
															step = true;
															break;
														}
														mid++;
														low = mid;
													} else {
														high = mid;
													}
												}
												break;
											}
											if (rune < ranges[k]) {
												break;
											}
											if (rune <= ranges[k + 1]) {
												step = true;
												break;
											}
											k += 2;
										}
										break;
									}
									case 9:
										if (rune == inst.d[0]) {
											step = true;
										}
										break;
									case 10:
										step = true;
										break;
									case 11:
										// Matches any rune but code point 10, newline.
										if (rune != 10) {
											step = true;
										}
										break;
									default:
										throw new IllegalStateException("bad inst");
								}
								// A stepped thread goes to runner.a for inst.b at nextPos in the
								// next queue. Whatever thread remains goes to runner.c and its
								// slot is cleared.
								if (step) {
									thread = runner.a(nextThreadStore, inst.b, nextPos, thread.a, flag, thread);
								}
								if (thread != null) {
									runner.c(thread);
									threadArr[index] = null;
								}
							}
						}
						index++;
					}
					runq = nextThreadStore;
					// Emptied before the swap so it can serve as the next queue.
					currentThreadStore.size = 0;
					if (width == 0 || (runner.i == 0 && runner.g)) {
						break;
					}
					// One rune of lookahead is kept until the end marker is reached.
					if (nextRune != -1) {
						int packed5 = input.s(nextPos + nextWidth);
						width1 = packed5 & 7;
						rune1 = packed5 >> 3;
					} else {
						rune1 = nextRune;
						width1 = nextWidth;
					}
					nextThreadStore = currentThreadStore;
					rune = nextRune;
					currentThreadStore = runq;
					anchor = nextPos;
					width = nextWidth;
				}
				runner.b(runq, 0);
				patternMatcher2 = runner.g;
			} else {
				patternMatcher2 = false;
			}
			if (patternMatcher2) {
				int captureCount = runner.i;
				patternMatcherEx = captureCount == 0 ? PatternUtil.a : Arrays.copyOf(runner.h, captureCount);
			}
			synchronized (prog) {
				prog.h.add(runner);
			}
			if (patternMatcherEx == null) {
				return false;
			}
			// target is at least two long, so the start and end always fit.
			System.arraycopy(patternMatcherEx, 0, captures, 0, patternMatcherEx.length);
			patternMatcher = true;
		}
		return patternMatcher;
	}

	/**
	 * A null conn updates the connection window, then flushAllWindows redistributes it across all
	 * streams. Otherwise only conn is updated, and c gets the smaller of its window and the
	 * connection's.
	 */
	public void updateWindow(FlowStream conn, int bytesRead) {
		if (conn == null) {
			((FlowStream) this.context).a(bytesRead);
			flushAllWindows();
			return;
		}
		conn.a(bytesRead);
		androidx.work.q_2 fwe = new androidx.work.q_2();
		conn.c(Math.min(conn.c, ((FlowStream) conn.g.e).c), fwe);
		// Flush only when c left fwe.a above zero.
		if (fwe.a > 0) {
			try {
				((FrameWriter) this.target).flush();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Shares the connection window in rounds. Each round offers every stream still wanting bytes a
	 * share of ceil(window / streams), capped by its buffered bytes and window, minus what d
	 * already holds. Streams still wanting more are compacted to the front of arr. Example: window
	 * 100, streams wanting 10, 80 and 80. Round one gives 10, 34 and 34, leaving 22; round two
	 * gives 11 each, for totals of 10, 45 and 45.
	 */
	public void flushAllWindows() {
		StreamRegistry obj = (StreamRegistry) this.source;
		FlowStream[] arr = obj.j();
		List<FlowStream> l = Arrays.asList(arr);
		// Arrays.asList is a view of arr, so shuffling it reorders arr and varies which stream is
		// served first.
		Collections.shuffle(l);

	    int windowSize = ((FlowStream) this.context).c;

		int remaining;
		for (int length = arr.length; length > 0 && windowSize > 0; length = remaining) {
			remaining = 0;
			// Rounding up keeps the loop moving: 2 bytes over 3 streams gives a share of 1, not 0.
			int ceil = (int) Math.ceil(windowSize / (float) length);
			for (int i = 0; i < length && windowSize > 0; i++) {
				FlowStream conn = arr[i];
				int streamWindow = conn.c;
				DataBuffer q = conn.a;
				int outgoing = Math.max(0, Math.min(streamWindow, (int) q.b)) - conn.d;
				int toSend = Math.min(windowSize, Math.min(outgoing, ceil));
				if (toSend > 0) {
					conn.d += toSend;
					windowSize -= toSend;
				}
				if (Math.max(0, Math.min(conn.c, (int) q.b)) - conn.d > 0) {
					arr[remaining] = conn;
					remaining++;
				}
			}
		}
		androidx.work.q_2 fwe = new androidx.work.q_2();
		// Each stream's allotment in d is passed to c and then reset, so d starts at zero on the
		// next call.
		for (FlowStream conn2 : obj.j()) {
			conn2.c(conn2.d, fwe);
			conn2.d = 0;
		}
		if (fwe.a > 0) {
			try {
				((FrameWriter) this.target).flush();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 1:
				StringBuilder sb = new StringBuilder("{");
				for (int i = 0; i < this.size; i++) {
					if (i != 0) {
						sb.append(", ");
					}
					sb.append(((int[]) this.target)[i]);
				}
				sb.append('}');
				return sb.toString();
			default:
				return super.toString();
		}
	}
}
