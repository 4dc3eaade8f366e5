/*
 * Turns one bound receiver into a no-argument callback whose action is picked by variant: cases 0
 * to 12 each cast the receiver to a specific type, and any other value restarts it. Most cases
 * call one method, or write a copied state object back to a view model's MutableState, and return
 * Unit. Case 0 returns a content-capture handle or null, and case 9 walks a node tree to deliver
 * queued state changes to callbacks.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ReceiverLambda extends FunctionReferenceBase implements Function0 {

  /**
   * Picks the branch in invoke; the remaining constructor arguments go to FunctionReferenceBase.
   */
  public final int variant;

  public ReceiverLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
    super(arity, flags, owner, receiver, name, signature);
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        View view = (View) this.receiver;
        // Preparation runs only on API 30 and up, and a session is looked up only on API 29 and
        // up; with no session the result is null, not a handle.
        if (Build.VERSION.SDK_INT >= 30) {
          ViewApi30.prepareContentCapture(view);
        }
        ContentCaptureSession session = Build.VERSION.SDK_INT >= 29 ? CaptureSessions.getSession(view) : null;
        return session != null ? new ContentCaptureHandle(session, view) : null;
      case 1:
        SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
        // The stored history entry is removed with an asynchronous apply before the search state
        // is reset.
        searchViewModel.contentStore.repository.preferences.edit().remove("history").apply();
        MutableState searchState = searchViewModel.uiState;
        // Reads the current state, copies it with new fields and writes the copy back in one
        // setValue.
        searchState.setValue(SearchState.copy((SearchState) searchState.getValue(), false, null, null, null, null, null, FailureDefaults.EMPTY, false, null, 447));
        return UnitValue.INSTANCE;
      case 2:
        ((SearchViewModel) this.receiver).reload();
        return UnitValue.INSTANCE;
      case 3:
        ((Refreshable) this.receiver).refresh();
        return UnitValue.INSTANCE;
      case 4:
        ((RatingViewModel) this.receiver).refresh();
        return UnitValue.INSTANCE;
      case 5:
        RatingViewModel ratingViewModel = (RatingViewModel) this.receiver;
        MutableState ratingState = ratingViewModel.uiState;
        ErrorInfo selected = ((RatingUiState) ratingState.getValue()).selected;
        // Uses the selected item with its text truncated to 240, or otherwise the view model's
        // default parameters, whose text is not truncated; the submit result goes into the copied
        // state.
        ActionParams actionParams = selected != null ? new ActionParams(selected.key, selected.label, selected.detail, TextHelpers.truncate(240, selected.text), selected.tag, null) : new ActionParams(ratingViewModel.defaultParams.key, ratingViewModel.defaultParams.label, ratingViewModel.defaultParams.detail, ratingViewModel.defaultParams.text, ratingViewModel.defaultParams.tag, null);
        boolean submitted = ratingViewModel.service.submit(actionParams);
        ratingState.setValue(RatingUiState.copy((RatingUiState) ratingState.getValue(), null, submitted, false, false, null, 0, 0, 503));
        return UnitValue.INSTANCE;
      case 6:
        RatingViewModel ratingViewModel2 = (RatingViewModel) this.receiver;
        MutableState ratingState2 = ratingViewModel2.uiState;
        ErrorInfo selected2 = ((RatingUiState) ratingState2.getValue()).selected;
        // Without a selection nothing happens; a logged-out account gets a message in state
        // instead of a launched task.
        if (selected2 != null) {
          if (!ratingViewModel2.service.account.isLoggedIn()) {
            ratingState2.setValue(RatingUiState.copy((RatingUiState) ratingState2.getValue(), null, false, false, false, "Connecte-toi pour offrir un éclat de cœur.", 0, 0, 447));
          } else {
            ratingViewModel2.launch(new ViewModelTask(ratingViewModel2, selected2, null, 4));
          }
        }
        return UnitValue.INSTANCE;
      case 7:
        MutableState ratingState3 = ((RatingViewModel) this.receiver).uiState;
        // Same copy as the logged-out path, but with no message.
        ratingState3.setValue(RatingUiState.copy((RatingUiState) ratingState3.getValue(), null, false, false, false, null, 0, 0, 447));
        return UnitValue.INSTANCE;
      case 8:
        return ((ViewHolderSource) this.receiver).create();
      case 9:
        Holder holder = (Holder) this.receiver;
        TrackedSet pendingTargets = holder.pendingTargets;
        TrackedSet pendingCallbacks = holder.pendingCallbacks;
        Owner owner = holder.owner;
        // With no active node, every pending callback is told Inactive; otherwise the active
        // node's ancestors are visited first.
        Node node = owner.findActive();
        NodeState inactive = NodeState.Inactive;

        if (node == null) {
          Object[] items = pendingCallbacks.elements;
          long[] metadata = pendingCallbacks.metadata;
          // Each 64-bit metadata word covers eight one-byte slots, and groups 0 through last are
          // scanned, so the final word is never read.
          int last = metadata.length - 2;
          if (last >= 0) {
            int group = 0;
            while (true) {
              long word = metadata[group];
              // Groups whose bytes all match the high-bit mask pattern are skipped without
              // visiting their slots.
              if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                // The expression gives 8 for groups before last and 7 for last; with last 1, group
                // 0 scans 8 slots, group 1 scans 7, and the loop then stops.
                int slots = 8 - ((~(group - last)) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                  // A byte below 128 (high bit clear) is treated as a filled slot whose item sits
                  // at index group * 8 + slot.
                  if ((255 & word) < 128) {
                    ((NodeCallback) items[(group << 3) + slot]).onStateChanged(inactive);
                  }
                  word >>= 8;
                }
                if (slots != 8) {
                  break;
                }
              }
              if (group == last) {
                break;
              }
              group++;
            }
          }
        } else if (node.attached) {
          if (pendingTargets.contains(node)) {
            node.refreshProperties();
          }
          NodeState activeState = node.getState();
          if (!node.element.attached) {
            Failures.failIllegalState("visitAncestors called on an unattached node");
          }

          NodeChain nodeChain = node.element;
          TreeNode treeNode = NodeUtils.requireTreeNode(node);
          int depth = 0;
          while (treeNode != null) {
            if ((treeNode.chain.head.aggregateKinds & 0x1400) != 0) {
              while (nodeChain != null) {
                int kinds = nodeChain.kindSet;
                // depth counts 0x400 entries passed so far, including this one: at depth 0 or 1
                // the callback gets the node's own state, and deeper ones get ActiveParent. Each
                // delivered callback is removed so the sweep below skips it.
                if ((kinds & 0x1400) != 0) {
                  if ((kinds & 0x400) != 0) {
                    depth++;
                  }
                  if ((nodeChain instanceof NodeCallback) && pendingCallbacks.contains(nodeChain)) {
                    if (depth <= 1) {
                      ((NodeCallback) nodeChain).onStateChanged(activeState);
                    } else {
                      ((NodeCallback) nodeChain).onStateChanged(NodeState.ActiveParent);
                    }
                    pendingCallbacks.remove(nodeChain);
                  }
                }
                nodeChain = nodeChain.parent;
              }
            }
            treeNode = treeNode.getParent();
            nodeChain = treeNode != null ? treeNode.chain != null ? treeNode.chain.tail : null : null;
          }
          // Callbacks not reached by the ancestor walk are told Inactive, with the same group scan
          // as above.
          Object[] items = pendingCallbacks.elements;
          long[] metadata = pendingCallbacks.metadata;
          int last = metadata.length - 2;
          if (last >= 0) {
            int group = 0;
            while (true) {
              long word = metadata[group];
              if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                int slots = 8 - ((~(group - last)) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                  if ((255 & word) < 128) {
                    ((NodeCallback) items[(group << 3) + slot]).onStateChanged(inactive);
                  }
                  word >>= 8;
                }
                if (slots != 8) {
                  break;
                }
              }
              if (group == last) {
                break;
              }
              group++;
            }
          }
        }

        // Once the callbacks have run, the active node is reset if none is found any more or the
        // root reports Inactive.
        if (owner.findActive() == null || owner.root.getState() == inactive) {
          owner.resetActive();
        }

        // Whichever branch ran, both pending sets are emptied and scheduled is cleared.
        pendingTargets.clear();
        pendingCallbacks.clear();
        holder.scheduled = false;
        return UnitValue.INSTANCE;
      case 10:
        return NodeLookup.find(((NodeHolder) this.receiver).node);
      case 11:
        ((Retryable) this.receiver).retry();
        return UnitValue.INSTANCE;
      case 12:
        ((Retryable) this.receiver).retry();
        return UnitValue.INSTANCE;
      default:
        ((Restartable) this.receiver).restart();
        return UnitValue.INSTANCE;
    }
  }
}
