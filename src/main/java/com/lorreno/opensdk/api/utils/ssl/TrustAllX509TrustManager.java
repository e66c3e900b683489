/*
 * Decides whether a TLS server's certificate chain is accepted by tying it to a root certificate
 * and then matching the chain's lowest certificate against host names registered beforehand. When
 * ClientEnvironment's CA switch is positive, checkServerTrusted loads a root from the configured
 * CA file if one is set; otherwise verifyCertificate tries the PEM roots in CertArray one by one
 * until one works. For each root, the chain is scanned from its end for a certificate signed by
 * that root. findLoweastCert then follows issuer links down to the leaf, verifying each signature,
 * and the leaf's CN must match a name that setHost added to the static host list. getInstance
 * hands out one shared instance, and setHost must have recorded the server's host before its
 * handshake, or the host-name step fails.
 */
package com.lorreno.opensdk.api.utils.ssl;

import com.lorreno.opensdk.api.client.ClientEnvironment;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustAllX509TrustManager implements X509TrustManager {

	/**
	 * Host names recorded by setHost, shared by every instance. Reads and writes synchronize on
	 * the list itself. setHost skips duplicates, and nothing in this class removes entries, so the
	 * list only grows.
	 */
	private static ArrayList<String> m_strHostArray = new ArrayList<String>();
	/**
	 * Parsed at class load from the CertArray entry at currentPosition. checkServerTrusted passes
	 * it on when no CA file is configured, but verifyCertificate replaces it with each CertArray
	 * entry in turn.
	 */
	private static X509Certificate rootCert;
	private X509Certificate rootNow;

	/**
	 * Lazy holder: the JVM runs the nested class's static initializer once, on the first
	 * getInstance call, so the shared array is built without explicit locking.
	 */
	private static class SingletonHolder {
		private static TrustManager[] trustManager;

		static {
			trustManager = new TrustManager[] { new TrustAllX509TrustManager() };

		}
	}

	/**
	 * Index of the CertArray entry that the static initializer parses into rootCert; 0 selects the
	 * first PEM string added.
	 */
	private static int currentPosition = 0;
	private static InputStream inStream;
	/**
	 * PEM-encoded root certificates, filled once by the static initializer. verifyCertificate
	 * tries them in insertion order, and setCertificate uses their positions as its index.
	 */
	private static List<String> CertArray = new ArrayList<String>();

	/**
	 * Parses CertArray entry iPos into a certificate. Returns null when the index is out of range
	 * or the text fails to parse, and verifyCertificate turns that null into an exception so the
	 * next entry gets tried.
	 */
	private X509Certificate setCertificate(int iPos) {
		if (CertArray != null && CertArray.size() > 0 && iPos < CertArray.size()) {

			try {
				// getBytes uses the platform default charset, which is enough here because PEM
				// text is plain ASCII.
				InputStream inStream = new ByteArrayInputStream(CertArray.get(iPos).getBytes());
				CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");

				return (X509Certificate) cerFactory.generateCertificate(inStream);
			} catch (CertificateException e1) {

				// A parse failure is only printed; the null return lets the caller move on to
				// another entry.
				e1.printStackTrace();
				return null;
			}

		} else {

			return null;
		}

	}

	static {

		// Each add appends one PEM root. The order of these calls fixes both the order in which
		// verifyCertificate tries the roots and the index setCertificate takes.
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDdTCCAl2gAwIBAgILBAAAAAABFUtaw5QwDQYJKoZIhvcNAQEFBQAwVzELMAkG\nA1UEBhMCQkUxGTAXBgNVBAoTEEdsb2JhbFNpZ24gbnYtc2ExEDAOBgNVBAsTB1Jv\nb3QgQ0ExGzAZBgNVBAMTEkdsb2JhbFNpZ24gUm9vdCBDQTAeFw05ODA5MDExMjAw\nMDBaFw0yODAxMjgxMjAwMDBaMFcxCzAJBgNVBAYTAkJFMRkwFwYDVQQKExBHbG9i\nYWxTaWduIG52LXNhMRAwDgYDVQQLEwdSb290IENBMRswGQYDVQQDExJHbG9iYWxT\naWduIFJvb3QgQ0EwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDaDuaZ\njc6j40+Kfvvxi4Mla+pIH/EqsLmVEQS98GPR4mdmzxzdzxtIK+6NiY6arymAZavp\nxy0Sy6scTHAHoT0KMM0VjU/43dSMUBUc71DuxC73/OlS8pF94G3VNTCOXkNz8kHp\n1Wrjsok6Vjk4bwY8iGlbKk3Fp1S4bInMm/k8yuX9ifUSPJJ4ltbcdG6TRGHRjcdG\nsnUOhugZitVtbNV4FpWi6cgKOOvyJBNPc1STE4U6G7weNLWLBYy5d4ux2x8gkasJ\nU26Qzns3dLlwR5EiUWMWea6xrkEmCMgZK9FGqkjWZCrXgzT/LCrBbBlDSgeF59N8\n9iFo7+ryUp9/k5DPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNVHRMBAf8E\nBTADAQH/MB0GA1UdDgQWBBRge2YaRQ2XyolQL30EzTSo//z9SzANBgkqhkiG9w0B\nAQUFAAOCAQEA1nPnfE920I2/7LqivjTFKDK1fPxsnCwrvQmeU79rXqoRSLblCKOz\nyj1hTdNGCbM+w6DjY1Ub8rrvrTnhQ7k4o+YviiY776BQVvnGCv04zcQLcFGUl5gE\n38NflNUVyRRBnMRddWQVDf9VMOyGj/8N7yy5Y0b2qvzfvGn9LhJIZJrglfCm7ymP\nAbEVtQwdpf5pLGkkeB6zpxxxYu7KyJesF12KwvhHhm4qxFYxldBniYUr+WymXUad\nDKqC5JlR3XC321Y9YeRq4VzW9v493kHMB65jUr9TU/Qr6cf9tveCX4XSQRjbgbME\nHMUfpIBvFSDJ3gyICh3WZlXi/EjJKSZp4A==\n-----END CERTIFICATE-----");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDxTCCAq2gAwIBAgIBADANBgkqhkiG9w0BAQsFADCBgzELMAkGA1UEBhMCVVMx\nEDAOBgNVBAgTB0FyaXpvbmExEzARBgNVBAcTClNjb3R0c2RhbGUxGjAYBgNVBAoT\nEUdvRGFkZHkuY29tLCBJbmMuMTEwLwYDVQQDEyhHbyBEYWRkeSBSb290IENlcnRp\nZmljYXRlIEF1dGhvcml0eSAtIEcyMB4XDTA5MDkwMTAwMDAwMFoXDTM3MTIzMTIz\nNTk1OVowgYMxCzAJBgNVBAYTAlVTMRAwDgYDVQQIEwdBcml6b25hMRMwEQYDVQQH\nEwpTY290dHNkYWxlMRowGAYDVQQKExFHb0RhZGR5LmNvbSwgSW5jLjExMC8GA1UE\nAxMoR28gRGFkZHkgUm9vdCBDZXJ0aWZpY2F0ZSBBdXRob3JpdHkgLSBHMjCCASIw\nDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAL9xYgjx+lk09xvJGKP3gElY6SKD\nE6bFIEMBO4Tx5oVJnyfq9oQbTqC023CYxzIBsQU+B07u9PpPL1kwIuerGVZr4oAH\n/PMWdYA5UXvl+TW2dE6pjYIT5LY/qQOD+qK+ihVqf94Lw7YZFAXK6sOoBJQ7Rnwy\nDfMAZiLIjWltNowRGLfTshxgtDj6AozO091GB94KPutdfMh8+7ArU6SSYmlRJQVh\nGkSBjCypQ5Yj36w6gZoOKcUcqeldHraenjAKOc7xiID7S13MMuyFYkMlNAJWJwGR\ntDtwKj9useiciAF9n9T521NtYJ2/LOdYq7hfRvzOxBsDPAnrSTFcaUaz4EcCAwEA\nAaNCMEAwDwYDVR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAQYwHQYDVR0OBBYE\nFDqahQcQZyi27/a9BUFuIMGU2g/eMA0GCSqGSIb3DQEBCwUAA4IBAQCZ21151fmX\nWWcDYfF+OwYxdS2hII5PZYe096acvNjpL9DbWu7PdIxztDhC2gV7+AJ1uP2lsdeu\n9tfeE8tTEH6KRtGX+rcuKxGrkLAngPnon1rpN5+r5N9ss4UXnT3ZJE95kTXWXwTr\ngIOrmgIttRD02JDHBHNA7XIloKmf7J6raBKZV8aPEjoJpL1E/QYVN8Gb5DKj7Tjo\n2GTzLH4U/ALqn83/B2gX2yKQOC16jdFU8WnjXzPKej17CuPKf1855eJ1usV2GDPO\nLPAvTK33sefOT6jEm0pUBsV/fdUID+Ic/n4XuKxe9tQWskMJDE32p2u0mYRlynqI\n4uJEvlz36hz1\n-----END CERTIFICATE-----");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDrzCCApegAwIBAgIQCDvgVpBCRrGhdWrJWZHHSjANBgkqhkiG9w0BAQUFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0wNjExMTAwMDAwMDBaFw0zMTExMTAwMDAwMDBaMGExCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\nb20xIDAeBgNVBAMTF0RpZ2lDZXJ0IEdsb2JhbCBSb290IENBMIIBIjANBgkqhkiG\n9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4jvhEXLeqKTTo1eqUKKPC3eQyaKl7hLOllsB\nCSDMAZOnTjC3U/dDxGkAV53ijSLdhwZAAIEJzs4bg7/fzTtxRuLWZscFs3YnFo97\nnh6Vfe63SKMI2tavegw5BmV/Sl0fvBf4q77uKNd0f3p4mVmFaG5cIzJLv07A6Fpt\n43C/dxC//AH2hdmoRBBYMql1GNXRor5H4idq9Joz+EkIYIvUX7Q6hL+hqkpMfT7P\nT19sdl6gSzeRntwi5m3OFBqOasv+zbMUZBfHWymeMr/y7vrTC0LUq7dBMtoM1O/4\ngdW7jVg/tRvoSSiicNoxBN33shbyTApOB6jtSj1etX+jkMOvJwIDAQABo2MwYTAO\nBgNVHQ8BAf8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUA95QNVbR\nTLtm8KPiGxvDl7I90VUwHwYDVR0jBBgwFoAUA95QNVbRTLtm8KPiGxvDl7I90VUw\nDQYJKoZIhvcNAQEFBQADggEBAMucN6pIExIK+t1EnE9SsPTfrgT1eXkIoyQY/Esr\nhMAtudXH/vTBH1jLuG2cenTnmCmrEbXjcKChzUyImZOMkXDiqw8cvpOp/2PV5Adg\n06O/nVsJ8dWO41P0jmP6P6fbtGbfYmbW0W5BjfIttep3Sp+dWOIrWcBAI+0tKIJF\nPnlUkiaY4IBIqDfv8NZ5YBberOgOzW6sRBc4L0na4UU+Krk2U886UAb3LujEV0ls\nYSEY1QSteDwsOoBrp+uvFRTp2InBuThs4pFsiv9kuXclVzDAGySj4dzp30d8tbQk\nCAUw7C29C79Fv1C5qfPrmAESrciIxpg0X40KPMbp1ZWVbd4=\n-----END CERTIFICATE-----");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDXzCCAkegAwIBAgILBAAAAAABIVhTCKIwDQYJKoZIhvcNAQELBQAwTDEgMB4G\nA1UECxMXR2xvYmFsU2lnbiBSb290IENBIC0gUjMxEzARBgNVBAoTCkdsb2JhbFNp\nZ24xEzARBgNVBAMTCkdsb2JhbFNpZ24wHhcNMDkwMzE4MTAwMDAwWhcNMjkwMzE4\nMTAwMDAwWjBMMSAwHgYDVQQLExdHbG9iYWxTaWduIFJvb3QgQ0EgLSBSMzETMBEG\nA1UEChMKR2xvYmFsU2lnbjETMBEGA1UEAxMKR2xvYmFsU2lnbjCCASIwDQYJKoZI\nhvcNAQEBBQADggEPADCCAQoCggEBAMwldpB5BngiFvXAg7aEyiie/QV2EcWtiHL8\nRgJDx7KKnQRfJMsuS+FggkbhUqsMgUdwbN1k0ev1LKMPgj0MK66X17YUhhB5uzsT\ngHeMCOFJ0mpiLx9e+pZo34knlTifBtc+ycsmWQ1z3rDI6SYOgxXG71uL0gRgykmm\nKPZpO/bLyCiR5Z2KYVc3rHQU3HTgOu5yLy6c+9C7v/U9AOEGM+iCK65TpjoWc4zd\nQQ4gOsC0p6Hpsk+QLjJg6VfLuQSSaGjlOCZgdbKfd/+RFO+uIEn8rUAVSNECMWEZ\nXriX7613t2Saer9fwRPvm2L7DWzgVGkWqQPabumDk3F2xmmFghcCAwEAAaNCMEAw\nDgYDVR0PAQH/BAQDAgEGMA8GA1UdEwEB/wQFMAMBAf8wHQYDVR0OBBYEFI/wS3+o\nLkUkrk1Q+mOai97i3Ru8MA0GCSqGSIb3DQEBCwUAA4IBAQBLQNvAUKr+yAzv95ZU\nRUm7lgAJQayzE4aGKAczymvmdLm6AC2upArT9fHxD4q/c2dKg8dEe3jgr25sbwMp\njjM5RcOO5LlXbKr8EpbsU8Yt5CRsuZRj+9xTaGdWPoO4zzUhw8lo/s7awlOqzJCK\n6fBdRoyV3XpYKBovHd7NADdBj+1EbddTKJd+82cEHhXXipa0095MJ6RMG3NzdvQX\nmcIfeg7jLQitChws/zyrVQ4PkX4268NXSb7hLi18YIvDQVETI53O9zJrlAGomecs\nMx86OyXShkDOOyyGeMlhLxS67ttVb9+E7gUJTb0o2HLO02JQZR7rkpeDMdmztcpH\nWD9f\n-----END CERTIFICATE-----\n");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDGzCCAgOgAwIBAgIIYgCOzMMGkvwwDQYJKoZIhvcNAQELBQAwGjEYMBYGA1UE\nAwwPR2VuZXJhbCBSb290IENBMCAXDTE5MDUyMzAyNTMyN1oYDzIwNTkwNTIzMDI1\nMzI3WjAaMRgwFgYDVQQDDA9HZW5lcmFsIFJvb3QgQ0EwggEiMA0GCSqGSIb3DQEB\nAQUAA4IBDwAwggEKAoIBAQDBQrjr3qTAMkN2GigSj/Lv4bUuwgScDbOeiaAO4OyO\nn+jijvJjnEQSuitYmZDmxE5G6CSPDnNjRxWPB1FyPtm4yvgUjobk9c/n4Rbbrj59\nqbSIttcWm4HrWw7TRCubV4lRF0PukfsoVqdqpttk/duGtCp2vHW9xI5e8+af759N\nDscm2QsQzi/RrH2esUiRHoQ8aY8/ymsraJDoCmJoeiqCKQxhxXQ7ZO/4BAueW+ll\n77Hrm+MJg8ltn6llCehYsle66mA5T4Y9rHbPPWQIigZAlED2T+2DzmJfN1+dsr+0\nTCrByDD7sTmcD23zR3OJS6QEcOL1+XFttSaaLdblUycFAgMBAAGjYzBhMA8GA1Ud\nEwEB/wQFMAMBAf8wHwYDVR0jBBgwFoAUBz58lOf6DFyVkWXuYQOwaw85aIMwHQYD\nVR0OBBYEFAc+fJTn+gxclZFl7mEDsGsPOWiDMA4GA1UdDwEB/wQEAwIBhjANBgkq\nhkiG9w0BAQsFAAOCAQEAhciGsxytLIaZm9KSixl1LlnkFFgJTA15cpSPEejbrUaZ\nYFNNDccquF5XGOEXo9HZfRiA6LFrmMUfllerC2OUKwk5GcHiK1G5QWX0JD1ze+q2\nfc1bwVHIifqYP/YW6RWwHivGiVKCItsY0ex20tICTbZrOcWcMpaHLVcrs7NyjbTx\niacV1LhgdLKQkEhfoODghUGuwjeo5vXvoJaCVQU4DORrF3knflozd8Kq1HeottTt\nwYgBEfwsDoYyqfPjHIdRuvDA/DbuKlnQixFS0nIsc9xPQnMXa5qmGISN/MFmC3JC\nEdAXkEVNJOiCm1dulpWb3CfMCT4tC6Abn0P6omCAPQ==\n-----END CERTIFICATE-----\n");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIID1zCCAr+gAwIBAgIILE1jlZsL2pAwDQYJKoZIhvcNAQELBQAweDELMAkGA1UE\nBhMCQ04xETAPBgNVBAgMCFpoZWppYW5nMREwDwYDVQQHDAhIYW5nemhvdTErMCkG\nA1UECgwiWmhlamlhbmcgRGFodWEgVGVjaG5vbG9neSBDby4sTHRkLjEWMBQGA1UE\nAwwNRGFodWEgUm9vdCBDQTAgFw0xOTA1MjMwMzMwNTRaGA8yMDU5MDUyMzAzMzA1\nNFoweDELMAkGA1UEBhMCQ04xETAPBgNVBAgMCFpoZWppYW5nMREwDwYDVQQHDAhI\nYW5nemhvdTErMCkGA1UECgwiWmhlamlhbmcgRGFodWEgVGVjaG5vbG9neSBDby4s\nTHRkLjEWMBQGA1UEAwwNRGFodWEgUm9vdCBDQTCCASIwDQYJKoZIhvcNAQEBBQAD\nggEPADCCAQoCggEBAL3FLbwRFS81SSwbUJXp5umccWGtvtbGHbrQj7EL9spJyCvz\nIvqmifAx5SaNxp7DebJyHjv+venEGYHeTn0mrRGMAmCPVJrRz15X7lllVk2Uro+k\ntKspckqtYOcqG3TXqEvhkjF+da1DX9S5AP8quhP30kdBIR0b4cmoWdWwBVm8U4cL\nafSxRK6mZFSrV40iCH+R9bL0rVQRZz5uCR+1P8psT1kpEKw4Phs6UILLyn1rsJa/\n4EwmRlH1K7VtRuTX+rAVqexpZ8Grdb2WTsFiBh8+NFcHN9UdWPzT57TDFiwUGp3Z\nGGi2hUacXnEvEJ8W8ctdoPfEZ6ByrxE0zmE/ftcCAwEAAaNjMGEwDwYDVR0TAQH/\nBAUwAwEB/zAfBgNVHSMEGDAWgBSXVkDj/1IuFIV3HhSV5OwE3aHW4zAdBgNVHQ4E\nFgQUl1ZA4/9SLhSFdx4UleTsBN2h1uMwDgYDVR0PAQH/BAQDAgGGMA0GCSqGSIb3\nDQEBCwUAA4IBAQBqaPH+O+RdXJqyiyEKiQ8OI/B59ydchCfynwBH+bArgzfLTQDF\nvnlLVCsr1tDOu8t76eYPJ31l11Xr0lsf+44AwnMlbF9CSON1HMXrI+K9oT0uZdZE\n6vxq4qTA1cPcsEmiuaVcksqdS/h9BOjB+/AoEDDZgNbL372naGIIOjL2a5EjNTo6\nBsenilYwSLBYTs1p1hdcr4Hn92Fo0xfwHfCVWfVZdbN5AdZxjU+WIRMSVx9xVdd4\nrVZi58bi4vOijLhd2dV232VujNCV8tbZYV89BiVJfQFj9twwZMn9BXFu4dK/EfnL\nDZyTWhUggrdU0X2boh1qy5tLVLkwrfEc1vZ3\n-----END CERTIFICATE-----\n");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIID1zCCAr+gAwIBAgIILE1jlZsL2pAwDQYJKoZIhvcNAQELBQAweDELMAkGA1UE\nBhMCQ04xETAPBgNVBAgMCFpoZWppYW5nMREwDwYDVQQHDAhIYW5nemhvdTErMCkG\nA1UECgwiWmhlamlhbmcgRGFodWEgVGVjaG5vbG9neSBDby4sTHRkLjEWMBQGA1UE\nAwwNRGFodWEgUm9vdCBDQTAgFw0xOTA1MjMwMzMwNTRaGA8yMDU5MDUyMzAzMzA1\nNFoweDELMAkGA1UEBhMCQ04xETAPBgNVBAgMCFpoZWppYW5nMREwDwYDVQQHDAhI\nYW5nemhvdTErMCkGA1UECgwiWmhlamlhbmcgRGFodWEgVGVjaG5vbG9neSBDby4s\nTHRkLjEWMBQGA1UEAwwNRGFodWEgUm9vdCBDQTCCASIwDQYJKoZIhvcNAQEBBQAD\nggEPADCCAQoCggEBAL3FLbwRFS81SSwbUJXp5umccWGtvtbGHbrQj7EL9spJyCvz\nIvqmifAx5SaNxp7DebJyHjv+venEGYHeTn0mrRGMAmCPVJrRz15X7lllVk2Uro+k\ntKspckqtYOcqG3TXqEvhkjF+da1DX9S5AP8quhP30kdBIR0b4cmoWdWwBVm8U4cL\nafSxRK6mZFSrV40iCH+R9bL0rVQRZz5uCR+1P8psT1kpEKw4Phs6UILLyn1rsJa/\n4EwmRlH1K7VtRuTX+rAVqexpZ8Grdb2WTsFiBh8+NFcHN9UdWPzT57TDFiwUGp3Z\nGGi2hUacXnEvEJ8W8ctdoPfEZ6ByrxE0zmE/ftcCAwEAAaNjMGEwDwYDVR0TAQH/\nBAUwAwEB/zAfBgNVHSMEGDAWgBSXVkDj/1IuFIV3HhSV5OwE3aHW4zAdBgNVHQ4E\nFgQUl1ZA4/9SLhSFdx4UleTsBN2h1uMwDgYDVR0PAQH/BAQDAgGGMA0GCSqGSIb3\nDQEBCwUAA4IBAQBqaPH+O+RdXJqyiyEKiQ8OI/B59ydchCfynwBH+bArgzfLTQDF\nvnlLVCsr1tDOu8t76eYPJ31l11Xr0lsf+44AwnMlbF9CSON1HMXrI+K9oT0uZdZE\n6vxq4qTA1cPcsEmiuaVcksqdS/h9BOjB+/AoEDDZgNbL372naGIIOjL2a5EjNTo6\nBsenilYwSLBYTs1p1hdcr4Hn92Fo0xfwHfCVWfVZdbN5AdZxjU+WIRMSVx9xVdd4\nrVZi58bi4vOijLhd2dV232VujNCV8tbZYV89BiVJfQFj9twwZMn9BXFu4dK/EfnL\nDZyTWhUggrdU0X2boh1qy5tLVLkwrfEc1vZ3\n-----END CERTIFICATE-----\n");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDdTCCAl2gAwIBAgILBAAAAAABFUtaw5QwDQYJKoZIhvcNAQEFBQAwVzELMAkGA1UEBhMCQkUx\nGTAXBgNVBAoTEEdsb2JhbFNpZ24gbnYtc2ExEDAOBgNVBAsTB1Jvb3QgQ0ExGzAZBgNVBAMTEkds\nb2JhbFNpZ24gUm9vdCBDQTAeFw05ODA5MDExMjAwMDBaFw0yODAxMjgxMjAwMDBaMFcxCzAJBgNV\nBAYTAkJFMRkwFwYDVQQKExBHbG9iYWxTaWduIG52LXNhMRAwDgYDVQQLEwdSb290IENBMRswGQYD\nVQQDExJHbG9iYWxTaWduIFJvb3QgQ0EwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDa\nDuaZjc6j40+Kfvvxi4Mla+pIH/EqsLmVEQS98GPR4mdmzxzdzxtIK+6NiY6arymAZavpxy0Sy6sc\nTHAHoT0KMM0VjU/43dSMUBUc71DuxC73/OlS8pF94G3VNTCOXkNz8kHp1Wrjsok6Vjk4bwY8iGlb\nKk3Fp1S4bInMm/k8yuX9ifUSPJJ4ltbcdG6TRGHRjcdGsnUOhugZitVtbNV4FpWi6cgKOOvyJBNP\nc1STE4U6G7weNLWLBYy5d4ux2x8gkasJU26Qzns3dLlwR5EiUWMWea6xrkEmCMgZK9FGqkjWZCrX\ngzT/LCrBbBlDSgeF59N89iFo7+ryUp9/k5DPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV\nHRMBAf8EBTADAQH/MB0GA1UdDgQWBBRge2YaRQ2XyolQL30EzTSo//z9SzANBgkqhkiG9w0BAQUF\nAAOCAQEA1nPnfE920I2/7LqivjTFKDK1fPxsnCwrvQmeU79rXqoRSLblCKOzyj1hTdNGCbM+w6Dj\nY1Ub8rrvrTnhQ7k4o+YviiY776BQVvnGCv04zcQLcFGUl5gE38NflNUVyRRBnMRddWQVDf9VMOyG\nj/8N7yy5Y0b2qvzfvGn9LhJIZJrglfCm7ymPAbEVtQwdpf5pLGkkeB6zpxxxYu7KyJesF12KwvhH\nhm4qxFYxldBniYUr+WymXUadDKqC5JlR3XC321Y9YeRq4VzW9v493kHMB65jUr9TU/Qr6cf9tveC\nX4XSQRjbgbMEHMUfpIBvFSDJ3gyICh3WZlXi/EjJKSZp4A==\n-----END CERTIFICATE-----\n\n");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIEADCCAuigAwIBAgIBADANBgkqhkiG9w0BAQUFADBjMQswCQYDVQQGEwJVUzEh\nMB8GA1UEChMYVGhlIEdvIERhZGR5IEdyb3VwLCBJbmMuMTEwLwYDVQQLEyhHbyBE\nYWRkeSBDbGFzcyAyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTA0MDYyOTE3\nMDYyMFoXDTM0MDYyOTE3MDYyMFowYzELMAkGA1UEBhMCVVMxITAfBgNVBAoTGFRo\nZSBHbyBEYWRkeSBHcm91cCwgSW5jLjExMC8GA1UECxMoR28gRGFkZHkgQ2xhc3Mg\nMiBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCCASAwDQYJKoZIhvcNAQEBBQADggEN\nADCCAQgCggEBAN6d1+pXGEmhW+vXX0iG6r7d/+TvZxz0ZWizV3GgXne77ZtJ6XCA\nPVYYYwhv2vLM0D9/AlQiVBDYsoHUwHU9S3/Hd8M+eKsaA7Ugay9qK7HFiH7Eux6w\nwdhFJ2+qN1j3hybX2C32qRe3H3I2TqYXP2WYktsqbl2i/ojgC95/5Y0V4evLOtXi\nEqITLdiOr18SPaAIBQi2XKVlOARFmR6jYGB0xUGlcmIbYsUfb18aQr4CUWWoriMY\navx4A6lNf4DD+qta/KFApMoZFv6yyO9ecw3ud72a9nmYvLEHZ6IVDd2gWMZEewo+\nYihfukEHU1jPEX44dMX4/7VpkI+EdOqXG68CAQOjgcAwgb0wHQYDVR0OBBYEFNLE\nsNKR1EwRcbNhyz2h/t2oatTjMIGNBgNVHSMEgYUwgYKAFNLEsNKR1EwRcbNhyz2h\n/t2oatTjoWekZTBjMQswCQYDVQQGEwJVUzEhMB8GA1UEChMYVGhlIEdvIERhZGR5\nIEdyb3VwLCBJbmMuMTEwLwYDVQQLEyhHbyBEYWRkeSBDbGFzcyAyIENlcnRpZmlj\nYXRpb24gQXV0aG9yaXR5ggEAMAwGA1UdEwQFMAMBAf8wDQYJKoZIhvcNAQEFBQAD\nggEBADJL87LKPpH8EsahB4yOd6AzBhRckB4Y9wimPQoZ+YeAEW5p5JYXMP80kWNy\nOO7MHAGjHZQopDH2esRU1/blMVgDoszOYtuURXO1v0XJJLXVggKtI3lpjbi2Tc7P\nTMozI+gciKqdi0FuFskg5YmezTvacPd+mSYgFFQlq25zheabIZ0KbIIOqPjCDPoQ\nHmyW74cNxA9hi63ugyuV+I6ShHI56yDqg+2DzZduCLzrTia2cyvk0/ZM/iZx4mER\ndEr/VxqHD3VILs9RaRegAhJhldXRQLIQTO7ErBBDpqWeCtWVYpoNz4iCxTIM5Cuf\nReYNnyicsbkqWletNw+vHX/bvZ8=\n-----END CERTIFICATE-----\n");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDXzCCAkegAwIBAgILBAAAAAABIVhTCKIwDQYJKoZIhvcNAQELBQAwTDEgMB4G\nA1UECxMXR2xvYmFsU2lnbiBSb290IENBIC0gUjMxEzARBgNVBAoTCkdsb2JhbFNp\nZ24xEzARBgNVBAMTCkdsb2JhbFNpZ24wHhcNMDkwMzE4MTAwMDAwWhcNMjkwMzE4\nMTAwMDAwWjBMMSAwHgYDVQQLExdHbG9iYWxTaWduIFJvb3QgQ0EgLSBSMzETMBEG\nA1UEChMKR2xvYmFsU2lnbjETMBEGA1UEAxMKR2xvYmFsU2lnbjCCASIwDQYJKoZI\nhvcNAQEBBQADggEPADCCAQoCggEBAMwldpB5BngiFvXAg7aEyiie/QV2EcWtiHL8\nRgJDx7KKnQRfJMsuS+FggkbhUqsMgUdwbN1k0ev1LKMPgj0MK66X17YUhhB5uzsT\ngHeMCOFJ0mpiLx9e+pZo34knlTifBtc+ycsmWQ1z3rDI6SYOgxXG71uL0gRgykmm\nKPZpO/bLyCiR5Z2KYVc3rHQU3HTgOu5yLy6c+9C7v/U9AOEGM+iCK65TpjoWc4zd\nQQ4gOsC0p6Hpsk+QLjJg6VfLuQSSaGjlOCZgdbKfd/+RFO+uIEn8rUAVSNECMWEZ\nXriX7613t2Saer9fwRPvm2L7DWzgVGkWqQPabumDk3F2xmmFghcCAwEAAaNCMEAw\nDgYDVR0PAQH/BAQDAgEGMA8GA1UdEwEB/wQFMAMBAf8wHQYDVR0OBBYEFI/wS3+o\nLkUkrk1Q+mOai97i3Ru8MA0GCSqGSIb3DQEBCwUAA4IBAQBLQNvAUKr+yAzv95ZU\nRUm7lgAJQayzE4aGKAczymvmdLm6AC2upArT9fHxD4q/c2dKg8dEe3jgr25sbwMp\njjM5RcOO5LlXbKr8EpbsU8Yt5CRsuZRj+9xTaGdWPoO4zzUhw8lo/s7awlOqzJCK\n6fBdRoyV3XpYKBovHd7NADdBj+1EbddTKJd+82cEHhXXipa0095MJ6RMG3NzdvQX\nmcIfeg7jLQitChws/zyrVQ4PkX4268NXSb7hLi18YIvDQVETI53O9zJrlAGomecs\nMx86OyXShkDOOyyGeMlhLxS67ttVb9+E7gUJTb0o2HLO02JQZR7rkpeDMdmztcpH\nWD9f\n-----END CERTIFICATE-----\n");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIID1zCCAr+gAwIBAgIILE1jlZsL2pAwDQYJKoZIhvcNAQELBQAweDELMAkGA1UE\nBhMCQ04xETAPBgNVBAgMCFpoZWppYW5nMREwDwYDVQQHDAhIYW5nemhvdTErMCkG\nA1UECgwiWmhlamlhbmcgRGFodWEgVGVjaG5vbG9neSBDby4sTHRkLjEWMBQGA1UE\nAwwNRGFodWEgUm9vdCBDQTAgFw0xOTA1MjMwMzMwNTRaGA8yMDU5MDUyMzAzMzA1\nNFoweDELMAkGA1UEBhMCQ04xETAPBgNVBAgMCFpoZWppYW5nMREwDwYDVQQHDAhI\nYW5nemhvdTErMCkGA1UECgwiWmhlamlhbmcgRGFodWEgVGVjaG5vbG9neSBDby4s\nTHRkLjEWMBQGA1UEAwwNRGFodWEgUm9vdCBDQTCCASIwDQYJKoZIhvcNAQEBBQAD\nggEPADCCAQoCggEBAL3FLbwRFS81SSwbUJXp5umccWGtvtbGHbrQj7EL9spJyCvz\nIvqmifAx5SaNxp7DebJyHjv+venEGYHeTn0mrRGMAmCPVJrRz15X7lllVk2Uro+k\ntKspckqtYOcqG3TXqEvhkjF+da1DX9S5AP8quhP30kdBIR0b4cmoWdWwBVm8U4cL\nafSxRK6mZFSrV40iCH+R9bL0rVQRZz5uCR+1P8psT1kpEKw4Phs6UILLyn1rsJa/\n4EwmRlH1K7VtRuTX+rAVqexpZ8Grdb2WTsFiBh8+NFcHN9UdWPzT57TDFiwUGp3Z\nGGi2hUacXnEvEJ8W8ctdoPfEZ6ByrxE0zmE/ftcCAwEAAaNjMGEwDwYDVR0TAQH/\nBAUwAwEB/zAfBgNVHSMEGDAWgBSXVkDj/1IuFIV3HhSV5OwE3aHW4zAdBgNVHQ4E\nFgQUl1ZA4/9SLhSFdx4UleTsBN2h1uMwDgYDVR0PAQH/BAQDAgGGMA0GCSqGSIb3\nDQEBCwUAA4IBAQBqaPH+O+RdXJqyiyEKiQ8OI/B59ydchCfynwBH+bArgzfLTQDF\nvnlLVCsr1tDOu8t76eYPJ31l11Xr0lsf+44AwnMlbF9CSON1HMXrI+K9oT0uZdZE\n6vxq4qTA1cPcsEmiuaVcksqdS/h9BOjB+/AoEDDZgNbL372naGIIOjL2a5EjNTo6\nBsenilYwSLBYTs1p1hdcr4Hn92Fo0xfwHfCVWfVZdbN5AdZxjU+WIRMSVx9xVdd4\nrVZi58bi4vOijLhd2dV232VujNCV8tbZYV89BiVJfQFj9twwZMn9BXFu4dK/EfnL\nDZyTWhUggrdU0X2boh1qy5tLVLkwrfEc1vZ3\n-----END CERTIFICATE-----");
		CertArray.add("-----BEGIN CERTIFICATE-----\nMIIDQTCCAimgAwIBAgITBmyfz5m/jAo54vB4ikPmljZbyjANBgkqhkiG9w0BAQsF\nADA5MQswCQYDVQQGEwJVUzEPMA0GA1UEChMGQW1hem9uMRkwFwYDVQQDExBBbWF6\nb24gUm9vdCBDQSAxMB4XDTE1MDUyNjAwMDAwMFoXDTM4MDExNzAwMDAwMFowOTEL\nMAkGA1UEBhMCVVMxDzANBgNVBAoTBkFtYXpvbjEZMBcGA1UEAxMQQW1hem9uIFJv\nb3QgQ0EgMTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALJ4gHHKeNXj\nca9HgFB0fW7Y14h29Jlo91ghYPl0hAEvrAIthtOgQ3pOsqTQNroBvo3bSMgHFzZM\n9O6II8c+6zf1tRn4SWiw3te5djgdYZ6k/oI2peVKVuRF4fn9tBb6dNqcmzU5L/qw\nIFAGbHrQgLKm+a/sRxmPUDgH3KKHOVj4utWp+UhnMJbulHheb4mjUcAwhmahRWa6\nVOujw5H5SNz/0egwLX0tdHA114gk957EWW67c4cX8jJGKLhD+rcdqsq08p8kDi1L\n93FcXmn/6pUCyziKrlA4b9v7LWIbxcceVOF34GfID5yHI9Y/QCB/IIDEgEw+OyQm\njgSubJrIqg0CAwEAAaNCMEAwDwYDVR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMC\nAYYwHQYDVR0OBBYEFIQYzIU07LwMlJQuCFmcx7IQTgoIMA0GCSqGSIb3DQEBCwUA\nA4IBAQCY8jdaQZChGsV2USggNiMOruYou6r4lK5IpDB/G/wkjUu0yKGX9rbxenDI\nU5PMCCjjmCXPI6T53iHTfIUJrU6adTrCC2qJeHZERxhlbI1Bjjt/msv0tadQ1wUs\nN+gDS63pYaACbvXy8MWy7Vu33PqUXHeeE6V/Uq2V8viTO96LXFvKWlJbYK8U90vv\no/ufQJVtMVT8QtPHRh8jrdkPSHCa2XV4cdFyQzR1bldZwgJcJmApzyMZFo6IQ6XU\n5MsI+yMRQ+hDKXJioaldXgjUkK642M4UwtBV8ob2xJNDd2ZhwLnoQdeXeGADbkpy\nrqXRfboQnoZsG4q5WTP468SQvvG5\n-----END CERTIFICATE-----");
		// Runs after the adds above, so the list is not empty here. Parses the entry at
		// currentPosition into rootCert; on a parse error it only prints the trace, leaving
		// rootCert null.
		if (CertArray != null && CertArray.size() > 0) {
			if (currentPosition < CertArray.size()) {

				try {
					inStream = new ByteArrayInputStream(CertArray.get(currentPosition).getBytes());
					CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");

					rootCert = (X509Certificate) cerFactory.generateCertificate(inStream);

				} catch (CertificateException e1) {

					e1.printStackTrace();
				}
			}
		}
	}

	public static void setHost(String host) {
		String strName = "";
		int iColon = host.indexOf("https://");
		if (iColon >= 0) {
			int iSecColon = host.indexOf(":", String.valueOf("https://").length());
			strName = host.substring(iColon + String.valueOf("https://").length(), iSecColon < 0 ? host.length() : iSecColon);

		} else {
			strName = host.substring(0, host.indexOf(":") < 0 ? host.length() : host.indexOf(":"));
		}
		// Locks the same list that verifyCertificate scans, so an add cannot interleave with a
		// handshake's lookup; a name already present is not added twice.
		synchronized (m_strHostArray) {
			if (!m_strHostArray.contains(strName)) {
				m_strHostArray.add(strName);
			}
		}
	}

	/**
	 * Returns the same one-element array on every call, in the form SSLContext.init expects.
	 */
	public static TrustManager[] getInstance() {
		return SingletonHolder.trustManager;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

	}

	/**
	 * 找到证书链中最下层证书
	 * 
	 * @param chain 证书链
	 * @param subjectPos 当前证书
	 * @return 最下层证书在证书链中的位置，失败返回-1
	 * @throws CertificateException 签名校验失败
	 */
	public int findLoweastCert(X509Certificate[] chain, int subjectPos) throws CertificateException {
		// A subject position outside the chain yields -1, which verifyCertificate treats as a
		// failure.
		if (subjectPos < 0 || subjectPos >= chain.length) {
			return -1;
		}
		// Searches the whole chain, last index first, for a certificate whose issuer is the
		// current subject. It skips the subject itself so that a self-issued certificate does not
		// match itself.
		int i = chain.length - 1;
		for (; i >= 0; i--) {
			if (i == subjectPos) {
				continue;
			}
			if (chain[i].getIssuerX500Principal().equals(chain[subjectPos].getSubjectX500Principal())) {
				// The subject is about to act as an issuer, so it must be a CA:
				// getBasicConstraints returns -1 for a certificate that is not a CA.
				if (chain[subjectPos].getBasicConstraints() < 0) {
					throw new CertificateException();
				}
				try {
					// Any verification failure, such as a bad signature or an unsupported key, is
					// collapsed into a plain CertificateException.
					chain[i].verify(chain[subjectPos].getPublicKey());
				} catch (Exception e) {
					throw new CertificateException();
				}
				// Descends one level and repeats from the issued certificate. For a chain [leaf,
				// intermediate] entered at 1, index 0 names the intermediate as issuer, so it is
				// verified and the call recurses with 0. There no other entry names the leaf as
				// issuer, so 0 is returned.
				return findLoweastCert(chain, i);
			}
		}

		// Reaching here means no certificate in the chain was issued by the subject, so the
		// subject is the lowest one.
		if (i < 0) {
			return subjectPos;
		}
		return -1;
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// 开关关闭时不验证证书
		if (ClientEnvironment.getCaSwitch() <= 0) {
			return;
		}
		X509Certificate rootNow = null;
		boolean fromUser = false;
		InputStream inStream = null;
		// A configured CA file takes the place of the built-in list: its certificate becomes the
		// only root, and fromUser makes the first failure final.
		if (ClientEnvironment.getCaSwitch() > 0 && ClientEnvironment.getCaPath() != null && ClientEnvironment.getCaPath().length() > 0) {
			try {
				inStream = new FileInputStream(ClientEnvironment.getCaPath());
			} catch (FileNotFoundException e1) {
				// A missing file is only printed, leaving inStream null for the parse below.
				e1.printStackTrace();
			}
			CertificateFactory cerFactory = null;

			// Parse errors are not caught here and end the check; the finally block still closes
			// the file.
			try {
				cerFactory = CertificateFactory.getInstance("X.509");

				rootNow = (X509Certificate) cerFactory.generateCertificate(inStream);
			} finally {
				if (inStream != null) {
					try {
						inStream.close();
					} catch (IOException e2) {
						e2.printStackTrace();
					}
				}
			}
			fromUser = true;
		} else {
			rootNow = rootCert;
		}
		// The chain and authType are checked only after the root is loaded, so an unreadable CA
		// file fails before an empty chain would.
		if (chain == null || chain.length == 0) {
			throw new CertificateException("Certificate chain is invalid");
		}
		if (authType == null || authType.length() == 0) {
			throw new CertificateException("Authentication type is invalid");
		}
		// 验证证书
		verifyCertificate(chain, rootNow, authType, fromUser);
	}

	/**
	 * Tries one root per pass of the outer loop and stops at the first pass that succeeds. A pass
	 * fails by throwing, and the catch turns that into either a retry with the next CertArray
	 * entry or a final CertificateException. With a user root, every pass uses that same root.
	 */
	private void verifyCertificate(X509Certificate[] chain, X509Certificate rootNow, String authType, boolean fromUser) throws CertificateException {
		for (int k = 0; k < CertArray.size(); k++) {
			try {
				boolean isVerify = false;
				if (!fromUser) {
					rootNow = setCertificate(k);
				}

				// A null root comes from setCertificate failing to parse. Throwing here sends
				// control to the catch, which moves on to the next entry.
				if (rootNow == null) {
					throw new CertificateException("X509Certificate object rootNow is null!");
				}

				// Scans from the end of the chain and checks each visited certificate's dates
				// along the way. An expired certificate ends the pass even if it would not have
				// matched this root.
				int i = chain.length - 1;
				for (; i >= 0; i--) {
					chain[i].checkValidity();
					// This certificate was issued by the root. Its signature is checked against
					// the root's key, and i keeps its position as the starting point for
					// findLoweastCert.
					if (chain[i].getIssuerX500Principal().equals(rootNow.getSubjectX500Principal())) {
						// 校验由根证书签发
						chain[i].verify(rootNow.getPublicKey());
						break;
					}
					// This certificate has the root's own subject and issuer, so the chain carries
					// the root itself. Once its signature checks out, isVerify ends the whole
					// search below, skipping the leaf and host-name steps.
					if (chain[i].getIssuerX500Principal().equals(rootNow.getIssuerX500Principal()) && chain[i].getSubjectX500Principal().equals(rootNow.getSubjectX500Principal())) {
						chain[i].verify(rootNow.getPublicKey());
						isVerify = true;
						break;
					}
				}

				// No certificate was linked to this root, so the pass fails and the catch moves to
				// the next root.
				if (i < 0) {
					throw new CertificateException();
				}
				if (isVerify)
					break;
				// Walks down from the certificate the root signed to the leaf, verifying each link
				// on the way.
				int loweastPos = findLoweastCert(chain, i);
				if (loweastPos < 0) {
					throw new CertificateException();
				}
				// The leaf's dates are checked here because findLoweastCert checks no dates, and
				// the scan above may have stopped before reaching the leaf.
				chain[loweastPos].checkValidity();
				// 取证书主题中的"CN="的值
				String strPeerHost = commonName(chain[loweastPos]);
				// The leaf is accepted when its CN matches any registered host. j equal to the
				// list size after the loop means nothing matched, which includes the case where
				// setHost was never called and the list is empty.
				int j = 0;
				synchronized (m_strHostArray) {
					for (j = 0; j < m_strHostArray.size(); j++) {
						String strName = m_strHostArray.get(j);
						if (hostMatches(strName, strPeerHost)) {
							break;
						}
					}
					if (j >= m_strHostArray.size()) {
						throw new CertificateException();
					}
				}
				// Success: leave the loop over roots.
				break;

			} catch (Exception e) {
				// A user root has no alternatives, so its first failure is final.
				if (fromUser) {
					throw new CertificateException(e);
				}
				// For built-in roots, the next entry is tried; only the failure of the last entry
				// is rethrown, carrying that last cause.
				if (k < CertArray.size() - 1) {
					continue;
				}
				throw new CertificateException(e);
			}

		}
	}

	/**
	 * Reads the CN from the RFC 2253 form of the subject name, whose attributes are separated by
	 * commas without spaces. Returns the first CN's value, or null when there is none, which
	 * hostMatches rejects.
	 */
	private static String commonName(X509Certificate cert) {
		String dn = cert.getSubjectX500Principal().getName();
		for (String part : dn.split(",")) {
			if (part.startsWith("CN=")) {
				return part.substring(3);
			}
		}
		return null;
	}

	/**
	 * Compares a registered host with a certificate CN, ignoring case. A wildcard CN matches
	 * exactly one extra label. For "*.example.com" the suffix ".example.com" has 12 characters, so
	 * "api.example.com" (15 characters) gives start 3; the suffix matches there and the first dot
	 * is at 3, so it passes. "a.b.example.com" also gives start 3 but its first dot is at 1, so it
	 * fails, and "example.com" gives a negative start.
	 */
	private static boolean hostMatches(String host, String cn) {
		if (host == null || cn == null || cn.length() == 0) {
			return false;
		}
		if (cn.startsWith("*.")) {
			String suffix = cn.substring(1);
			int start = host.length() - suffix.length();
			return start > 0 && host.regionMatches(true, start, suffix, 0, suffix.length()) && host.indexOf('.') == start;
		}
		return host.equalsIgnoreCase(cn);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
