package unnamed;

import org.lanvenix.plus.R;

/**
 * One shared implementation of g; opcode picks the branch. Opcodes 0 to 27 expect (bi0, Integer),
 * 28 expects (bw, t61), and every other value, including negative bytes, takes the default branch
 * expecting (bw, tw). Arguments of the wrong type throw ClassCastException, and a null Integer
 * fails on unboxing.
 */
public final class ResourceDialogContent implements xg0 {
    public final byte opcode;

    public ResourceDialogContent(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (opcode) {
            case 0:
                bi0 composer = (bi0) obj;
                int it = (Integer) obj2;
                // Every opcode from 0 to 27 opens with this same guard. When it fails, only
                // composer.U() runs and nothing is emitted.
                if (!composer.R(it & 1, (it & 3) != 2)) {
                    composer.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.lan_typed_address, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
            case 1:
                bi0 composer2 = (bi0) obj;
                int it2 = (Integer) obj2;
                if (!composer2.R(it2 & 1, (it2 & 3) != 2)) {
                    composer2.U();
                    break;
                } else {
                    // Unlike the plain text cases, this one passes the w field of the bt read
                    // through dt.a as the third argument, with a different final flag value.
                    va2.b(q80.M(R.string.lan_reset, composer2), null, ((bt) composer2.j(dt.a)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                    break;
                }
            case 2:
                bi0 composer3 = (bi0) obj;
                int it3 = (Integer) obj2;
                if (!composer3.R(it3 & 1, (it3 & 3) != 2)) {
                    composer3.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.pclock_pin_label, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                }
            case 3:
                bi0 composer4 = (bi0) obj;
                int it4 = (Integer) obj2;
                if (!composer4.R(it4 & 1, (it4 & 3) != 2)) {
                    composer4.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.confirm_forget_body, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                }
            // Opcodes 4, 25 and 27 emit nothing when the check passes. They only call U() when it
            // fails.
            case 4:
                bi0 composer5 = (bi0) obj;
                int it5 = (Integer) obj2;
                if (!composer5.R(it5 & 1, (it5 & 3) != 2)) {
                    composer5.U();
                    break;
                }
                break;
            case 5:
                bi0 composer6 = (bi0) obj;
                int it6 = (Integer) obj2;
                if (!composer6.R(it6 & 1, (it6 & 3) != 2)) {
                    composer6.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.lan_working, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    break;
                }
            case 6:
                bi0 composer7 = (bi0) obj;
                int it7 = (Integer) obj2;
                if (!composer7.R(it7 & 1, (it7 & 3) != 2)) {
                    composer7.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.lan_digits_title, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                }
            case 7:
                bi0 composer8 = (bi0) obj;
                int it8 = (Integer) obj2;
                if (!composer8.R(it8 & 1, (it8 & 3) != 2)) {
                    composer8.U();
                    break;
                } else {
                    // Case 7 uses sd.a instead of va2.b. It pairs app_name with the fixed suffix
                    // "(Alpha)" and the j field of the bt read through dt.a.
                    sd.a(q80.M(R.string.app_name, composer8), "(Alpha)", ((bt) composer8.j(dt.a)).accentColor, composer8, 48);
                    break;
                }
            case 8:
                bi0 composer9 = (bi0) obj;
                int it9 = (Integer) obj2;
                if (!composer9.R(it9 & 1, (it9 & 3) != 2)) {
                    composer9.U();
                    break;
                } else {
                    // Cases 8 and 18 show a literal glyph instead of a string resource. They pass
                    // u90.I(22) as the fourth argument, and their flag values differ from the
                    // plain text cases.
                    va2.b("⚙", null, 0L, u90.I(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24582, 0, 262126);
                    break;
                }
            case 9:
                bi0 composer10 = (bi0) obj;
                int it10 = (Integer) obj2;
                if (!composer10.R(it10 & 1, (it10 & 3) != 2)) {
                    composer10.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.cancel_title, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    break;
                }
            case 10:
                bi0 composer11 = (bi0) obj;
                int it11 = (Integer) obj2;
                if (!composer11.R(it11 & 1, (it11 & 3) != 2)) {
                    composer11.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.cancel_body, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    break;
                }
            case 11:
                bi0 composer12 = (bi0) obj;
                int it12 = (Integer) obj2;
                if (!composer12.R(it12 & 1, (it12 & 3) != 2)) {
                    composer12.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.num_label, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    break;
                }
            case 12:
                bi0 composer13 = (bi0) obj;
                int it13 = (Integer) obj2;
                if (!composer13.R(it13 & 1, (it13 & 3) != 2)) {
                    composer13.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.num_note, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    break;
                }
            case 13:
                bi0 composer14 = (bi0) obj;
                int it14 = (Integer) obj2;
                if (!composer14.R(it14 & 1, (it14 & 3) != 2)) {
                    composer14.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.coupon_label, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    break;
                }
            case 14:
                bi0 composer15 = (bi0) obj;
                int it15 = (Integer) obj2;
                if (!composer15.R(it15 & 1, (it15 & 3) != 2)) {
                    composer15.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.biz_address, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                    break;
                }
            case 15:
                bi0 composer16 = (bi0) obj;
                int it16 = (Integer) obj2;
                if (!composer16.R(it16 & 1, (it16 & 3) != 2)) {
                    composer16.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.biz_address_note, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                    break;
                }
            case 16:
                bi0 composer17 = (bi0) obj;
                int it17 = (Integer) obj2;
                if (!composer17.R(it17 & 1, (it17 & 3) != 2)) {
                    composer17.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.plan_remove_title, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                    break;
                }
            case 17:
                bi0 composer18 = (bi0) obj;
                int it18 = (Integer) obj2;
                if (!composer18.R(it18 & 1, (it18 & 3) != 2)) {
                    composer18.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.plan_remove_body, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    break;
                }
            case 18:
                bi0 composer19 = (bi0) obj;
                int it19 = (Integer) obj2;
                if (!composer19.R(it19 & 1, (it19 & 3) != 2)) {
                    composer19.U();
                    break;
                } else {
                    va2.b("⋮", null, 0L, u90.I(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262126);
                    break;
                }
            case 19:
                bi0 composer20 = (bi0) obj;
                int it20 = (Integer) obj2;
                if (!composer20.R(it20 & 1, (it20 & 3) != 2)) {
                    composer20.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.bucket_endpoint, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                    break;
                }
            case 20:
                bi0 composer21 = (bi0) obj;
                int it21 = (Integer) obj2;
                if (!composer21.R(it21 & 1, (it21 & 3) != 2)) {
                    composer21.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.bucket_name, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    break;
                }
            case 21:
                bi0 composer22 = (bi0) obj;
                int it22 = (Integer) obj2;
                if (!composer22.R(it22 & 1, (it22 & 3) != 2)) {
                    composer22.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.bucket_key, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                    break;
                }
            case 22:
                bi0 composer23 = (bi0) obj;
                int it23 = (Integer) obj2;
                if (!composer23.R(it23 & 1, (it23 & 3) != 2)) {
                    composer23.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.bucket_secret, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    break;
                }
            case 23:
                bi0 composer24 = (bi0) obj;
                int it24 = (Integer) obj2;
                if (!composer24.R(it24 & 1, (it24 & 3) != 2)) {
                    composer24.U();
                    break;
                } else {
                    // Case 23 passes v31.w(q61.a, 12.0f) as the second argument, with its own flag
                    // values.
                    va2.b(q80.M(R.string.scan_help, composer24), v31.w(q61.a, 12.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 48, 0, 262140);
                    break;
                }
            case 24:
                bi0 composer25 = (bi0) obj;
                int it25 = (Integer) obj2;
                if (!composer25.R(it25 & 1, (it25 & 3) != 2)) {
                    composer25.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.remove_title, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                    break;
                }
            case 25:
                bi0 composer26 = (bi0) obj;
                int it26 = (Integer) obj2;
                if (!composer26.R(it26 & 1, (it26 & 3) != 2)) {
                    composer26.U();
                    break;
                }
                break;
            case 26:
                bi0 composer27 = (bi0) obj;
                int it27 = (Integer) obj2;
                if (!composer27.R(it27 & 1, (it27 & 3) != 2)) {
                    composer27.U();
                    break;
                } else {
                    va2.b(q80.M(R.string.suite_run_title, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                    break;
                }
            case 27:
                bi0 composer28 = (bi0) obj;
                int it28 = (Integer) obj2;
                if (!composer28.R(it28 & 1, (it28 & 3) != 2)) {
                    composer28.U();
                    break;
                }
                break;
            case 28:
                bw uiNode = (bw) obj;
                // The node must be a yu0, or the cast on the next line throws.
                t61 modifier = (t61) obj2;
                ((yu0) uiNode).e0(modifier);
                return sf2.a;
            default:
                // Stores the tw in l0, then pushes the density, layout direction and ww.t values
                // read from it into the node.
                bw uiNode2 = (bw) obj;
                tw localScope = (tw) obj2;
                yu0 layoutItem = (yu0) uiNode2;
                layoutItem.l0 = localScope;
                ra1 nodeChain = layoutItem.p0;
                d30 density = (d30) sd.K((th1) localScope, ww.h);
                layoutItem.a0(density);
                eu0 layoutDirection = (eu0) sd.K((th1) localScope, ww.n);
                // When the direction is equal, all of the invalidation below is skipped. Only a
                // real change triggers F, the parent or owner update, E and the A0 pass.
                if (layoutItem.j0 != layoutDirection) {
                    layoutItem.j0 = layoutDirection;
                    layoutItem.F();
                    // When u() yields null, the owner X is invalidated instead. When both are
                    // null, only the node itself is updated.
                    yu0 parent = layoutItem.u();
                    if (parent != null) {
                        parent.D();
                    } else {
                        ef1 owner = layoutItem.X;
                        if (owner != null) {
                            ((y4) owner).invalidate();
                        }
                    }
                    layoutItem.E();
                    // Visits every node from f along P until null, so an empty chain is tolerated
                    // here.
                    for (s61 modifierNode = nodeChain.f; modifierNode != null; modifierNode = modifierNode.P) {
                        modifierNode.A0();
                    }
                }
                layoutItem.f0((ki2) sd.K((th1) localScope, ww.t));
                // f must be non-null at this point, because reading head.N throws on an empty
                // chain.
                s61 head = nodeChain.f;
                // The whole walk is skipped when head's N lacks bit 0x8000.
                if ((head.N & 0x8000) != 0) {
                    for (s61 modifierNode2 = head; modifierNode2 != null; modifierNode2 = modifierNode2.P) {
                        // Only nodes whose own M has the bit are searched. The outer loop stops at
                        // the first node whose N lacks it.
                        if ((modifierNode2.M & 0x8000) != 0) {
                            s61 node = modifierNode2;
                            // Created lazily, and stays null unless some s20 has more than one
                            // matching child.
                            h91 nodeList = null;
                            while (node != null) {
                                if (node instanceof rw) {
                                    s61 delegate = node.K;
                                    // When X is set, the delegate goes to wa1.c at once. Otherwise
                                    // only its T flag is set.
                                    if (delegate.X) {
                                        wa1.c(delegate);
                                    } else {
                                        delegate.T = true;
                                    }
                                } else if ((node.M & 0x8000) != 0 && node instanceof s20) {
                                    // Example: children A, B and C all carry the bit. A is held in
                                    // node. At B the list is created, A and B are pushed, and node
                                    // is cleared. C is then pushed, leaving A, B and C in the
                                    // list.
                                    int count = 0;
                                    for (s61 child = ((s20) node).Z; child != null; child = child.P) {
                                        if ((child.M & 0x8000) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node = child;
                                            } else {
                                                if (nodeList == null) {
                                                    // The list starts with capacity 16 and is allocated
                                                    // only on the second matching child.
                                                    nodeList = new h91(new s61[16]);
                                                }
                                                if (node != null) {
                                                    nodeList.b(node);
                                                    node = null;
                                                }
                                                nodeList.b(child);
                                            }
                                        }
                                    }
                                    // a single matching child is visited directly without the stack
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after an rw, after a non-matching node, or after an s20
                                // with zero or several matching children. This subtree's walk ends
                                // once node becomes null.
                                node = l41.H(nodeList);
                            }
                        }
                        if ((modifierNode2.N & 0x8000) == 0) {
                            break;
                        }
                    }
                    break;
                }
                break;
        }
        return sf2.a;
    }
}
